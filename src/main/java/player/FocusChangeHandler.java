package player;

import android.media.AudioManager;

import app.xml.IntTaskRunnable;

/**
 * Receives the system's audio focus changes and handles them on the manager's handler.
 */
public final class FocusChangeHandler implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public FocusChangeHandler(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        manager.handler.post(new IntTaskRunnable(focusChange, 6, this));
    }
}
