package player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Follows the player's audio focus. States: 0 not requested, 1 no focus, 2 focus held, 3 lost for
 * a while, 4 lost for a while with ducking, which plays at a fifth of the volume.
 */
public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final Handler handler;
    public final FocusChangeHandler focusListener = new FocusChangeHandler(this);
    public final ComponentListener listener;
    public int focusState;

    public AudioFocusManager(Context context, Handler handler, ComponentListener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.handler = handler;
        this.listener = listener;
    }

    public void setFocusState(int state) {
        focusState = state;
        if (listener != null) {
            listener.player.volumeMultiplier = state == 4 ? 0.2f : 1.0f;
        }
    }

    /** Gives focus back to the system when it is held or only lost for a while. */
    public void releaseFocus() {
        if (focusState != 0 && focusState != 1) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }
}
