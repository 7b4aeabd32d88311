// Stand-in for Unity Ads SDK's AndroidWebViewContainer: records calls for tests; no SDK behind it.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;
import standin.StandIn;

public class AndroidWebViewContainer {
    public static boolean UIm(AndroidWebViewContainer androidWebViewContainer, View view, MotionEvent motionEvent) {
        StandIn.record("AndroidWebViewContainer.UIm", androidWebViewContainer, view, motionEvent);
        return false;
    }
}
