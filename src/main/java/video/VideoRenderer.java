package video;

import android.os.Handler;
import android.view.Surface;

/**
 * The state of a video renderer its output side uses: the surface, where its events are posted,
 * and its dropped-frame counts.
 */
public final class VideoRenderer {
    public Surface displaySurface;
    public final EventDispatcher eventDispatcher;
    public boolean firstFrameRendered;
    public int droppedInputFrames;
    public int droppedFrames;
    public int consecutiveDroppedFrames;
    public int maxConsecutiveDroppedFrames;

    public VideoRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Posts the renderer's events on handler; with no handler events are not sent.
     */
    public static final class EventDispatcher {
        public final Handler handler;

        public EventDispatcher(Handler handler) {
            this.handler = handler;
        }
    }

    /**
     * Counts frames dropped before decoding (inputFrames) and after (decodedFrames); both add to
     * the dropped and consecutive counts, and the longest run of consecutive drops is kept.
     */
    public void updateFrameCounters(int inputFrames, int decodedFrames) {
        droppedInputFrames += inputFrames;
        int dropped = inputFrames + decodedFrames;
        droppedFrames += dropped;
        consecutiveDroppedFrames += dropped;
        maxConsecutiveDroppedFrames = Math.max(consecutiveDroppedFrames, maxConsecutiveDroppedFrames);
    }
}
