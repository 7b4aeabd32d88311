// Stand-in for AppLovin SDK's g0: records calls for tests; no SDK behind it.
package com.applovin.impl;

import standin.StandIn;

public class g0 {
    public static void UIm(g0 g0, boolean flag, Runnable runnable) {
        StandIn.record("g0.UIm", g0, flag, runnable);
    }
}
