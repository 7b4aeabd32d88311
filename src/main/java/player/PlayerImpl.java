package player;

import lists.ListenerSet;

/**
 * The player's state as audio focus and its components change it; listeners hear of changes by
 * event number.
 */
public final class PlayerImpl {
    public final ListenerSet listeners = new ListenerSet();
    public boolean enabled;
    public boolean playWhenReady;
    /** True while playback waits for audio focus to come back. */
    public boolean suppressed;
    public int changeReason;
    public float volumeMultiplier = 1.0f;

    public boolean playState() {
        return playWhenReady;
    }

    /**
     * Applies an audio focus command: -1 stops playback, 0 holds it until focus returns, 1 lets it
     * play when ready. reason is why playWhenReady changed.
     */
    public void applyAudioFocus(int command, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && command != -1;
        this.suppressed = this.playWhenReady && command != 1;
        this.changeReason = reason;
    }
}
