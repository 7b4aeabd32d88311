/*
 * Wraps a match count and orders options by it.
 */
package selection;

/**
 * More matches is greater.
 */
public final class MatchedOption {
    public final int matches;

    public MatchedOption(int matches) {
        this.matches = matches;
    }

    /**
     * 3 matches against 5 gives a negative result, and equal counts give 0.
     */
    public int compareWith(MatchedOption other) {
        return Integer.compare(matches, other.matches);
    }
}
