package ordering;

import java.util.Comparator;

/**
 * An ordering that can be turned around.
 */
public abstract class AbstractCacheEntry implements Comparator<Object> {
    /**
     * The same ordering reversed.
     */
    public AbstractCacheEntry inverted() {
        AbstractCacheEntry forward = this;
        return new AbstractCacheEntry() {
            @Override
            public int compare(Object left, Object right) {
                return forward.compare(right, left);
            }
        };
    }
}
