package timing;

import ordering.OrderedItem;

public final class TrackedEntry {
    /**
     * Its order ranks the entry.
     */
    public final OrderedItem descriptor;

    public TrackedEntry(OrderedItem descriptor) {
        this.descriptor = descriptor;
    }
}
