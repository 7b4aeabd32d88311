package ui;

import android.os.Handler;

import app.xml.BooleanTaskRunnable;

import player.ComponentListener;

/**
 * Passes a component's events to the player's listener on the player's handler.
 */
public final class PlayerHost {
    public final Handler handler;
    public final ComponentListener listener;

    public PlayerHost(Handler handler, ComponentListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /** The component's enabled flag changed; the player takes it over on its handler. */
    public void enabledChanged(boolean enabled) {
        handler.post(new BooleanTaskRunnable(1, this, enabled));
    }
}
