/*
 * Lists the five difficulty levels from easiest to hardest, each with a display label, and
 * converts stored integers back to levels.
 */
package org.fennonix.petmemory3.game;

import java.util.ArrayList;
import java.util.List;

public enum Difficulty {

    EASY {
        @Override
        public String toString() {
            return "Easy";
        }
    },
    BELOW_MEDIUM {
        @Override
        public String toString() {
            return "Below Medium";
        }
    },
    MEDIUM {
        @Override
        public String toString() {
            return "Medium";
        }
    },
    HARD {
        @Override
        public String toString() {
            return "Hard";
        }
    },
    ABSURD {
        @Override
        public String toString() {
            return "Absurd";
        }
    };

    /**
     * Maps 1 to 5 onto EASY through ABSURD; any other number, such as 0 or 6, yields MEDIUM rather
     * than failing.
     */
    public static Difficulty getFromInt(int diff) {
        switch (diff) {
            case 1: return EASY;
            case 2: return BELOW_MEDIUM;
            case 3: return MEDIUM;
            case 4: return HARD;
            case 5: return ABSURD;
        }
        return MEDIUM;
    }

    /**
     * Builds a fresh list on every call, in the same easiest-to-hardest order.
     */
    public static List<Difficulty> getAll() {
        List<Difficulty> items = new ArrayList<Difficulty>();
        items.add(0, EASY);
        items.add(1, BELOW_MEDIUM);
        items.add(2, MEDIUM);
        items.add(3, HARD);
        items.add(4, ABSURD);
        return items;
    }
}
