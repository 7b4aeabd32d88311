/*
 * Wraps a rank and makes it the natural order through Comparable, so NATURAL and sorted
 * collections can use it.
 */
package selection;

/**
 * Higher rank is greater.
 */
public final class RankedOption implements Comparable<RankedOption> {
    public final int rank;

    public RankedOption(int rank) {
        this.rank = rank;
    }

    public int compareWith(RankedOption other) {
        return Integer.compare(rank, other.rank);
    }

    @Override
    public int compareTo(RankedOption other) {
        // Delegating keeps compareTo and compareWith in agreement.
        return compareWith(other);
    }
}
