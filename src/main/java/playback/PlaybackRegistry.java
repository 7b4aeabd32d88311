package playback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Videos playing now, whose cache files must be kept.
 */
public final class PlaybackRegistry {
    public static final Map<String, PlaybackEntry> activeEntries = new ConcurrentHashMap<>();

    private PlaybackRegistry() {
    }
}
