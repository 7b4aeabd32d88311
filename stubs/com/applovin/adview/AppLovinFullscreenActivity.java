// Stand-in for AppLovin SDK's AppLovinFullscreenActivity: records calls for tests; no SDK behind it.
package com.applovin.adview;

import standin.StandIn;

public class AppLovinFullscreenActivity extends android.app.Activity {
    public static void HNuxXD(AppLovinFullscreenActivity appLovinFullscreenActivity) {
        StandIn.record("AppLovinFullscreenActivity.HNuxXD", appLovinFullscreenActivity);
    }
}
