/*
 * Sends touch events to one of four static handlers picked only by the opcode, with no stored
 * target. Opcode 0 goes to Nh.a, 1 to wc.a, 2 to a2.COy, and any other value to b_2.HNuxXD, whose
 * result is returned as onTouch's result.
 */
package app.xml;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.a2;
import com.applovin.impl.adview.b_2;
import com.inmobi.media.Nh;
import com.inmobi.media.wc;

public final class TouchDispatcher
implements View.OnTouchListener {
    public final int opcode;

    public TouchDispatcher(int n) {
        this.opcode = n;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.opcode) {
            default: {
                return b_2.HNuxXD(view, motionEvent);
            }
            case 2: {
                return a2.COy(view, motionEvent);
            }
            case 1: {
                return wc.a(view, motionEvent);
            }
            case 0: 
        }
        return Nh.a(view, motionEvent);
    }
}
