// Stand-in for AppLovin SDK's a2: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class a2 {
    public static boolean COy(View view, MotionEvent motionEvent) {
        StandIn.record("a2.COy", view, motionEvent);
        return false;
    }
}
