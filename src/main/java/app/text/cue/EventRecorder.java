package app.text.cue;

/**
 * Listener of player and analytics events. The event methods do nothing unless overridden;
 * status turns 1 once a load error is reported.
 */
public class EventRecorder {
    public int status;

    /** Called when the player's enabled flag changes. */
    public void onEnabledChanged(boolean enabled) {
    }
}
