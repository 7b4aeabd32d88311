// Stand-in for InMobi SDK's Q5: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class Q5 {
    public static boolean a(Q5 q5, View view, MotionEvent motionEvent) {
        StandIn.record("Q5.a", q5, view, motionEvent);
        return false;
    }

    public static boolean b(Q5 q5, View view, MotionEvent motionEvent) {
        StandIn.record("Q5.b", q5, view, motionEvent);
        return false;
    }

    public static boolean c(Q5 q5, View view, MotionEvent motionEvent) {
        StandIn.record("Q5.c", q5, view, motionEvent);
        return false;
    }

    public static boolean d(Q5 q5, View view, MotionEvent motionEvent) {
        StandIn.record("Q5.d", q5, view, motionEvent);
        return false;
    }
}
