/*
 * Delays one call that takes an object, a boolean and a second object, picked by the opcode.
 * Opcodes 0 to 4 each have a handler, and any other value goes to v_2.s_2.UIm. The boolean's place
 * in the call varies: first for opcodes 2 to 4, in the middle for opcode 1 and the default, and
 * last for opcode 0.
 */
package app.xml;

import com.applovin.impl.g0;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.Di;
import com.inmobi.media.ji;
import com.inmobi.media.ki;
import com.ironsource.Fa;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class MultiArgRunnable
implements Runnable {
    public final int opcode;
    public final Object value;
    public final boolean flag;
    public final Object extra;

    /**
     * What value and extra must hold depends only on the opcode.
     */
    public MultiArgRunnable(Object value, boolean flag, Object extra, int opcode) {
        this.opcode = opcode;
        this.value = value;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Sets opcode 0, the branch that passes value, extra and flag, in that order, to ji.a.
     */
    public MultiArgRunnable(ki value, Di extra, boolean flag) {
        this.opcode = 0;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Fills the same fields as the first constructor, with the boolean moved to the front. Both of
     * these overloads take the opcode last.
     */
    public MultiArgRunnable(boolean flag, Object value, Object extra, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default: {
                v_2.s_2.UIm((v_2.s_2)this.value, this.flag, (String)this.extra);
                return;
            }
            case 4: {
                Fa.puyCgrj(this.flag, (LevelPlayAdInfo)this.value, (Fa)this.extra);
                return;
            }
            case 3: {
                t2.yxgSkedN(this.flag, (MaxAdRevenueListener)this.value, (MaxAd)this.extra);
                return;
            }
            case 2: {
                t2.rBH69z(this.flag, (MaxAdRequestListener)this.value, (String)this.extra);
                return;
            }
            case 1: {
                g0.UIm((g0)this.value, this.flag, (Runnable)this.extra);
                return;
            }
            case 0: 
        }
        ji.a((ki)this.value, (Di)this.extra, this.flag);
    }
}
