/*
 * Sends touch events, with the stored Q5, to one of four static Q5 handlers and returns that
 * handler's boolean as the onTouch result, which tells Android whether the event was consumed.
 */
package app.xml;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q5;

public final class Q5TouchListener
implements View.OnTouchListener {
    public final int opcode;
    public final Q5 source;

    /**
     * Opcode 0 maps to Q5.d, 1 to Q5.a, 2 to Q5.b, and anything else to Q5.c.
     */
    public Q5TouchListener(Q5 q5, int n) {
        this.opcode = n;
        this.source = q5;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.opcode) {
            default: {
                return Q5.c(this.source, view, motionEvent);
            }
            case 2: {
                return Q5.b(this.source, view, motionEvent);
            }
            case 1: {
                return Q5.a(this.source, view, motionEvent);
            }
            case 0: 
        }
        return Q5.d(this.source, view, motionEvent);
    }
}
