package audio;

import android.media.AudioTrack;
import android.os.Handler;

import app.render.DispatchTask;

import audiosink.AudioSinkListener;

import concurrent.OpenableCondition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Audio output through AudioTrack. Tracks are released on one shared thread, which is shut down
 * once no release is pending; releaseLock guards the count and the executor.
 */
public final class TrackAudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private TrackAudioSink() {
    }

    /**
     * Flushes and releases track off the calling thread, then tells listener on handler and opens
     * latch.
     */
    public static void releaseTrack(AudioTrack track, AudioSinkListener listener, Handler handler, TrackConfig config,
            OpenableCondition latch) {
        synchronized (releaseLock) {
            if (releaseExecutor == null) {
                releaseExecutor = Executors.newSingleThreadExecutor();
            }
            pendingReleaseCount++;
            releaseExecutor.execute(new DispatchTask(track, listener, handler, config, latch, 1));
        }
    }
}
