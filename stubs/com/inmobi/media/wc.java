// Stand-in for InMobi SDK's wc: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class wc {
    public static boolean a(View view, MotionEvent motionEvent) {
        StandIn.record("wc.a", view, motionEvent);
        return false;
    }
}
