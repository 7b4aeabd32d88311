package videocache;

/**
 * Trims a video cache down to its limits.
 */
public interface VideoCacheCleaner {
    void clearVideoCache();
}
