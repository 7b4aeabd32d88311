/*
 * Delays a call that takes one int, picked by the opcode. Opcodes 0 to 5 pass the number and the
 * stored object to a static handler. Any other opcode treats the number as an Android audio focus
 * change and the object as a FocusChangeHandler, whose AudioFocusManager records a new state and,
 * when it has a listener, adjusts the player through applyAudioFocus.
 */
package app.xml;

import android.media.AudioManager;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.i;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.e2;
import com.inmobi.media.va;

import org.cocos2dx.lua.RateNavigator;

import player.AudioFocusManager;
import player.FocusChangeHandler;
import player.ComponentListener;
import player.PlayerImpl;

public final class IntTaskRunnable implements Runnable {

    public final int opcode;
    public final Object value;
    public final int number;

    /**
     * The arguments come in the order number, opcode, value. Swapping the two ints still compiles
     * but picks the wrong branch.
     */
    public IntTaskRunnable(int number, int opcode, Object value) {
        this.opcode = opcode;
        this.value = value;
        this.number = number;
    }

    /**
     * Fixes opcode 5, so run() passes the number and this string to RateNavigator.postLuaJson.
     */
    public IntTaskRunnable(int number, String str) {
        this.opcode = 5;
        this.number = number;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                e2.a((e2) this.value, this.number);
                return;
            case 1:
                va.a((va) this.value, this.number);
                return;
            case 2:
                a.R((a) this.value, this.number);
                return;
            case 3:
                i.UIm((i.a) this.value, this.number);
                return;
            case 4:
                MaxAdPlacer.UIm((MaxAdPlacer) this.value, this.number);
                return;
            case 5:
                RateNavigator.postLuaJson(this.number, (String) this.value);
                return;
            default: {
                AudioFocusManager manager = ((FocusChangeHandler) this.value).manager;
                int change = this.number;
                // Both transient losses enter here. Ducking (-3) only sets state 4. A plain
                // transient loss (-2) first calls applyAudioFocus(0, 1, ...) and then sets state
                // 3.
                if (change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                        || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (change != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        manager.setFocusState(4);
                    } else {
                        ComponentListener listener = manager.listener;
                        if (listener != null) {
                            PlayerImpl player = listener.player;
                            player.applyAudioFocus(0, 1, player.playState());
                        }
                        manager.setFocusState(3);
                    }
                } else if (change != AudioManager.AUDIOFOCUS_LOSS) {
                    if (change != AudioManager.AUDIOFOCUS_GAIN) {
                        com.ironsource.xFb9VZi.rBH69z(change, "Unknown focus change type: ", "AudioFocusManager");
                    } else {
                        // On gain the state is set to 2 before the player is told, the reverse of
                        // the order in the loss branches.
                        manager.setFocusState(2);
                        ComponentListener listener = manager.listener;
                        if (listener != null) {
                            PlayerImpl player = listener.player;
                            player.applyAudioFocus(1, 1, player.playState());
                        }
                    }
                } else {
                    // A permanent loss (-1) notifies the player with (-1, 2, ...), then releases
                    // focus and ends in state 1. A null listener skips only the player call.
                    ComponentListener listener = manager.listener;
                    if (listener != null) {
                        PlayerImpl player = listener.player;
                        player.applyAudioFocus(-1, 2, player.playState());
                    }
                    manager.releaseFocus();
                    manager.setFocusState(1);
                }
            }
        }
    }
}
