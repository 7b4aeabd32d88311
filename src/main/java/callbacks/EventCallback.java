package callbacks;

import app.text.cue.EventRecorder;

/**
 * Listener event whose call is selected by {@code kind}.
 */
public final class EventCallback implements ListenerEvent {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 25: the listener must be an EventRecorder; the cast and getClass() only check that,
     * nothing else happens.
     */
    @Override
    public void invoke(Object listener) {
        ((EventRecorder) listener).getClass();
    }
}
