// Stand-in for AppLovin SDK's l8: records calls for tests; no SDK behind it.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;
import standin.StandIn;

public class l8 {
    public static void UIm(l8 l8, e_2 e_2, AppLovinPostbackListener appLovinPostbackListener) {
        StandIn.record("l8.UIm", l8, e_2, appLovinPostbackListener);
    }
}
