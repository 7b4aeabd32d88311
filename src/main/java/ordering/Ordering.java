package ordering;

import java.util.Comparator;

/**
 * An ordering that can be turned around.
 */
public abstract class Ordering implements Comparator<Object> {
    /**
     * The same ordering reversed.
     */
    public Ordering inverted() {
        Ordering forward = this;
        return new Ordering() {
            @Override
            public int compare(Object left, Object right) {
                return forward.compare(right, left);
            }
        };
    }
}
