// Stand-in for kotlin.collections.MapsKt.emptyMap: i7 returns Kotlin's shared empty map.
package kotlin.collections;

import java.util.Map;

public final class dZkryl {
    private dZkryl() {
    }

    public static <K, V> Map<K, V> i7() {
        return MapsKt.emptyMap();
    }
}
