/*
 * Holds one entry's score, an int fixed at construction.
 */
package ranking;

public final class RankedEntry {
    public final int score;

    public RankedEntry(int score) {
        this.score = score;
    }
}
