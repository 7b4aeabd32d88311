package preload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A video being preloaded. Running tasks are kept in activeTasks so the cache does not delete
 * their files.
 */
public final class PreloadTask {
    public static final Map<String, PreloadTask> activeTasks = new ConcurrentHashMap<>();

    public final com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or videoModel;

    public PreloadTask(com.bykv.vk.openvk.ouw.ouw.ouw.lh.Or videoModel) {
        this.videoModel = videoModel;
    }
}
