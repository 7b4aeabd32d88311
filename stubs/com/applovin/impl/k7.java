// Stand-in for AppLovin SDK's k7: records calls for tests; no SDK behind it.
package com.applovin.impl;

import com.applovin.impl.sdk.k_2;
import standin.StandIn;

public class k7 {
    public static void UIm(k_2 k_2, String text, com.applovin.impl.sdk.ad.b_2 b_2) {
        StandIn.record("k7.UIm", k_2, text, b_2);
    }
}
