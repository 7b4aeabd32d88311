/*
 * Immutable holder of one int order value, fixed when constructed.
 */
package ordering;

public final class OrderedItem {
    public final int order;

    public OrderedItem(int order) {
        this.order = order;
    }
}
