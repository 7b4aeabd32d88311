package params;

import java.util.HashMap;

/**
 * Gathers parameter maps delivered from any thread into one map.
 */
public final class ParamsCollector {
    public final HashMap<Object, Object> params = new HashMap<>();

    /**
     * Adds every entry of map; a key already held takes the new value.
     */
    public static void collect(ParamsCollector collector, HashMap<?, ?> map) {
        synchronized (collector.params) {
            collector.params.putAll(map);
        }
    }
}
