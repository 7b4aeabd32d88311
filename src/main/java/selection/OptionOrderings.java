package selection;

import ordering.AbstractCacheEntry;

public final class OptionOrderings {
    private OptionOrderings() {
    }

    /**
     * Orders Comparable values by their compareTo.
     */
    public static final AbstractCacheEntry NATURAL = new AbstractCacheEntry() {
        @Override
        public int compare(Object left, Object right) {
            return ((Comparable) left).compareTo(right);
        }
    };
}
