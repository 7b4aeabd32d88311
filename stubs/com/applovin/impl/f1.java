// Stand-in for AppLovin SDK's f1: records calls for tests; no SDK behind it.
package com.applovin.impl;

import common.ResultCallback;
import java.util.List;
import standin.StandIn;

public class f1 {
    public static void UIm(f1 f1, List list, ResultCallback resultCallback) {
        StandIn.record("f1.UIm", f1, list, resultCallback);
    }

    public static void HNuxXD(f1 f1, g1 g1, ResultCallback resultCallback) {
        StandIn.record("f1.HNuxXD", f1, g1, resultCallback);
    }
}
