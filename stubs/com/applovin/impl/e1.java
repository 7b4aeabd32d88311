// Stand-in for AppLovin SDK's e1: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import app.xml.LayoutCallback;
import standin.StandIn;

public class e1 {
    public static void qO(e1 e1, View view, FrameLayout frameLayout, ViewTreeObserver viewTreeObserver, LayoutCallback layoutCallback) {
        StandIn.record("e1.qO", e1, view, frameLayout, viewTreeObserver, layoutCallback);
    }
}
