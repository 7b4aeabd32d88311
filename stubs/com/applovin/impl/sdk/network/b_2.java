// Stand-in for AppLovin SDK's b_2: records calls for tests; no SDK behind it.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;
import standin.StandIn;

public class b_2 {
    public static void HNuxXD(b_2 b_2, d_2 d_2, AppLovinPostbackListener appLovinPostbackListener) {
        StandIn.record("b_2.HNuxXD", b_2, d_2, appLovinPostbackListener);
    }

    public static void UIm(b_2 b_2) {
        StandIn.record("b_2.UIm", b_2);
    }
}
