package ordering;

public final class ComparisonChains {
    private ComparisonChains() {
    }

    /**
     * A comparison chain whose first step gave {@code comparison}.
     */
    public static ComparisonChain startWith(int comparison) {
        return ComparisonChain.of(comparison);
    }
}
