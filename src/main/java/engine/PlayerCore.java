package engine;

import android.os.Handler;

import tasks.AudioEventListener;

/**
 * A player as its components see it: the handler its events run on, its analytics, and the
 * configuration of the last audio track released.
 */
public final class PlayerCore {
    public final Handler handler;
    public final AudioEventListener audioListener;
    public AudioTrackConfig releasedTrack;

    public PlayerCore(Handler handler, AudioEventListener audioListener) {
        this.handler = handler;
        this.audioListener = audioListener;
    }
}
