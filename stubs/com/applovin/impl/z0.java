// Stand-in for AppLovin SDK's z0: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.app.Activity;
import standin.StandIn;

public class z0 {
    public static void HNuxXD(z0 z0, v0 v0, Activity activity) {
        StandIn.record("z0.HNuxXD", z0, v0, activity);
    }
}
