/*
 * Immutable record of one finished game's player name, score, time and difficulty label, built
 * either from values or from a string array.
 */
package org.fennonix.petmemory3.game;

public class HighscoreEntry {
    private final String name;
    private final int score;
    private final long time;
    private final String difficulty;

    public HighscoreEntry(String name, int score, long time, String difficulty) {
        this.name = name;
        this.score = score;
        this.time = time;
        this.difficulty = difficulty;
    }

    /**
     * Expects name, score, time and difficulty at indexes 0 to 3; a non-numeric score or time
     * throws NumberFormatException and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public HighscoreEntry(String[] entries) throws Exception {
        this.name = entries[0];
        this.score = Integer.valueOf(entries[1]);
        this.time = Long.valueOf(entries[2]);
        this.difficulty = entries[3];
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public long getTime() {
        return time;
    }

    public String getDifficulty() {
        return difficulty;
    }

    @Override
    public String toString() {
        return "HighscoreEntry [name=" + name + ", score=" + score + ", time=" + time + "]";
    }
}
