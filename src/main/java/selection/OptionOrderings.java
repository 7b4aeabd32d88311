/*
 * Holds shared Ordering instances for options.
 */
package selection;

import ordering.Ordering;

public final class OptionOrderings {
    private OptionOrderings() {
    }

    /**
     * Orders Comparable values by their compareTo.
     */
    public static final Ordering NATURAL = new Ordering() {
        @Override
        public int compare(Object left, Object right) {
            // Casts left to Comparable, so a left value that is not Comparable throws
            // ClassCastException; for RankedOption this ends in compareWith.
            return ((Comparable) left).compareTo(right);
        }
    };
}
