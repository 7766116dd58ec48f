/*
 * Wraps a list of high score entries, either a new empty list or the caller's own list, which
 * getEntries returns directly.
 */
package org.fennonix.petmemory3.game;

import java.util.ArrayList;
import java.util.List;

public class Highscore {

    private final List<HighscoreEntry> entries;

    public Highscore() {
        entries = new ArrayList<>();
    }

    public Highscore(List<HighscoreEntry> entries) {
        this.entries = entries;
    }

    public List<HighscoreEntry> getEntries() {
        return entries;
    }
}
