// Stand-in for AppLovin SDK's f4: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.view.View;
import java.util.List;
import standin.StandIn;

public class f4 {
    public static void i7(f4 f4, String text, Runnable runnable) {
        StandIn.record("f4.i7", f4, text, runnable);
    }

    public static void qO(f4 f4, View view, List list) {
        StandIn.record("f4.qO", f4, view, list);
    }
}
