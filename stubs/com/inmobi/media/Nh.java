// Stand-in for InMobi SDK's Nh: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class Nh {
    public static boolean a(View view, MotionEvent motionEvent) {
        StandIn.record("Nh.a", view, motionEvent);
        return false;
    }
}
