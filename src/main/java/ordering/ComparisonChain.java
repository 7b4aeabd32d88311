package ordering;

import java.util.Comparator;

/**
 * A comparison chain: each step compares only while every earlier step found its pair equal, so
 * the first difference decides the result.
 */
public final class ComparisonChain {
    /**
     * The chain before any step; its result is 0.
     */
    public static final ComparisonChain START = new ComparisonChain(0);
    static final ComparisonChain LESS = new ComparisonChain(-1);
    static final ComparisonChain GREATER = new ComparisonChain(1);

    private final int result;

    private ComparisonChain(int result) {
        this.result = result;
    }

    static ComparisonChain of(int comparison) {
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : START;
    }

    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : of(comparator.compare(left, right));
    }

    public ComparisonChain compareInt(int left, int right) {
        return result != 0 ? this : of(Integer.compare(left, right));
    }

    /**
     * -1, 0 or 1.
     */
    public int result() {
        return result;
    }
}
