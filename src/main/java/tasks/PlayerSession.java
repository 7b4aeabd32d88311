package tasks;

import app.text.cue.EventDispatcher;

/**
 * A player as its audio listener sees it: where its analytics events go.
 */
public final class PlayerSession {
    public final EventDispatcher dispatcher;

    public PlayerSession(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
