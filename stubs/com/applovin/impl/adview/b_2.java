// Stand-in for AppLovin SDK's b_2: records calls for tests; no SDK behind it.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class b_2 {
    public static boolean HNuxXD(View view, MotionEvent motionEvent) {
        StandIn.record("b_2.HNuxXD", view, motionEvent);
        return false;
    }
}
