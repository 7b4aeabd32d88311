package handlers;

import android.os.Handler;

/**
 * Wraps the Handler that a component posts its messages to.
 */
public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Handler target() {
        return handler;
    }
}
