package playback;

/**
 * A video being played from the cache.
 */
public final class PlaybackEntry {
    public final com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or videoModel;

    public PlaybackEntry(com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or videoModel) {
        this.videoModel = videoModel;
    }
}
