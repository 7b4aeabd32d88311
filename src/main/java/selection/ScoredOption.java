/*
 * Carries an option's score, two flags and two int values; only the score takes part in the
 * comparison shown.
 */
package selection;

public final class ScoredOption {
    public final int score;
    public final boolean meetsConstraints;
    public final boolean isEligible;
    public final int primaryValue;
    public final int secondaryValue;

    public ScoredOption(int score, boolean meetsConstraints, boolean isEligible, int primaryValue, int secondaryValue) {
        this.score = score;
        this.meetsConstraints = meetsConstraints;
        this.isEligible = isEligible;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /**
     * Higher score is greater.
     */
    public static int compareScores(ScoredOption first, ScoredOption second) {
        // Integer.compare cannot overflow the way a subtraction can: MAX_VALUE against -1 still
        // counts as greater.
        return Integer.compare(first.score, second.score);
    }
}
