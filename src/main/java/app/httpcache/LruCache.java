package app.httpcache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {
    // Holds at most 16 entries; the eldest one is evicted beyond that.
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > 16;
    }

    /**
     * The 16-entry cap ignores initialCapacity; with accessOrder true, reads also count as use for
     * eviction.
     */
    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
