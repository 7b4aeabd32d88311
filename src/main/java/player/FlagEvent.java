package player;

import app.text.cue.EventRecorder;

import callbacks.ListenerEvent;

/**
 * Event 23: tells a listener the player's new enabled flag.
 */
public final class FlagEvent implements ListenerEvent {
    public final boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void invoke(Object listener) {
        ((EventRecorder) listener).onEnabledChanged(enabled);
    }
}
