package timing;

import ordering.OrderedItem;

public final class TrackedEntry {
    /**
     * Its order ranks the entry.
     */
    public final OrderedItem item;

    public TrackedEntry(OrderedItem item) {
        this.item = item;
    }
}
