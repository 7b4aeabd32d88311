/*
 * Stores an opcode, one object and one boolean, so that a later run() can pass the boolean to one
 * of four routines picked by the opcode. The object is cast to the type that routine needs only
 * when run() executes, so a wrong type fails with ClassCastException then, not at construction.
 */
package app.xml;

import android.content.Context;

import com.applovin.impl.l4;
import com.inmobi.media.Tg;
import com.vungle.ads.internal.ui.mSR1MCKb;

import player.FlagEvent;
import player.PlayerImpl;

import ui.PlayerHost;

import util.Platform;

public final class BooleanTaskRunnable
implements Runnable {
    public final int opcode;
    public final Object value;
    public final boolean flag;

    /**
     * Fixes the opcode at 3, which has no case of its own, so run() takes the default branch and
     * passes the flag and task to mSR1MCKb.Hv.
     */
    public BooleanTaskRunnable(boolean bl, mSR1MCKb task) {
        this.opcode = 3;
        this.flag = bl;
        this.value = task;
    }

    public BooleanTaskRunnable(int n, Object object, boolean bl) {
        this.opcode = n;
        this.value = object;
        this.flag = bl;
    }

    @Override
    public final void run() {
        Object object = this.value;
        boolean bl = this.flag;
        switch (this.opcode) {
            default: {
                mSR1MCKb.Hv(bl, (mSR1MCKb) object);
                return;
            }
            case 2: {
                l4.R((l4) object, bl);
                return;
            }
            case 1: {
                PlayerHost host = (PlayerHost) object;
                int level = Platform.level;
                PlayerImpl player = host.listener.player;
                // Listeners are notified only when the flag actually changes.
                if (player.enabled != bl) {
                    player.enabled = bl;
                    FlagEvent event = new FlagEvent(bl);
                    player.listeners.sendEvent(23, event);
                }
                return;
            }
            // Opcode 0 breaks out of the switch to the Tg.a call below, which casts the object to
            // Context.
            case 0: 
        }
        Tg.a((Context)object, bl);
    }
}
