/*
 * Keeps two high score tables of at most 20 entries each, one by ascending time and one by
 * descending score. The list constructor sorts and trims the given lists in place, and each added
 * entry goes into both tables, which are re-sorted and lose their last entry past 20.
 */
package org.fennonix.petmemory3.game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HighscoreOld {
    private Comparator<HighscoreEntry> comparatorTime;
    private Comparator<HighscoreEntry> comparatorScore;

    private List<HighscoreEntry> byTime;
    private List<HighscoreEntry> byScore;

    public HighscoreOld() {
        byTime = new ArrayList<HighscoreEntry>();
        byScore = new ArrayList<HighscoreEntry>();
        this.comparatorTime = new Comparator<HighscoreEntry>() {
            @Override
            public int compare(HighscoreEntry lhs, HighscoreEntry rhs){
                // Smaller time sorts first, so the fastest game leads the time table.
                return (int) (lhs.getTime() - rhs.getTime());
            }
        };
        this.comparatorScore = new Comparator<HighscoreEntry>() {
            @Override
            public int compare(HighscoreEntry lhs, HighscoreEntry rhs){
                // Reversed subtraction sorts higher scores first: comparing 100 with 75 gives 75 -
                // 100 = -25, so 100 comes before 75.
                return rhs.getScore() - lhs.getScore();
            }
        };

    }

    public HighscoreOld(List<HighscoreEntry> byTime, List<HighscoreEntry> byScore){
        this.byTime = byTime;
        this.byScore = byScore;
        this.comparatorTime = new Comparator<HighscoreEntry>() {
            @Override
            public int compare(HighscoreEntry lhs, HighscoreEntry rhs){
                return (int) (lhs.getTime() - rhs.getTime());
            }
        };
        this.comparatorScore = new Comparator<HighscoreEntry>() {
            @Override
            public int compare(HighscoreEntry lhs, HighscoreEntry rhs){
                return rhs.getScore() - lhs.getScore();
            }
        };

        // Sorting here mutates the caller's lists, which this object then keeps and returns.
        Collections.sort(byTime, comparatorTime);
        Collections.sort(byScore, comparatorScore);
        if (byTime.size() > 20) { // keep only the 20 best entries
            // Removing from the end keeps the remaining indexes valid while the list shrinks to
            // 20.
            for (int i = byTime.size() - 1; i >= 20; i--) {
                byTime.remove(i);
            }
        }
        if (byScore.size() > 20) {
            for (int i = byScore.size() - 1; i >= 20; i--) {
                byScore.remove(i);
            }
        }
    }

    public void addEntry(HighscoreEntry entry) {
        addEntry(entry, this.byTime, comparatorTime);
        addEntry(entry, this.byScore, comparatorScore);
    }

    private void addEntry(HighscoreEntry entry, List<HighscoreEntry> list, Comparator<HighscoreEntry> comparator ) {
        list.add(entry);
        Collections.sort(list, comparator);
        // Dropping a single entry restores the limit of 20 because both constructors leave at most
        // 20 and each add grows the list by one.
        if (list.size() > 20) {
            list.remove(list.size() - 1);
        }
    }

    public List<HighscoreEntry> getByTime() {
        return byTime;
    }

    public List<HighscoreEntry> getByScore() {
        return byScore;
    }
}
