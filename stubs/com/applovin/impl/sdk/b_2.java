// Stand-in for AppLovin SDK's b_2: records calls for tests; no SDK behind it.
package com.applovin.impl.sdk;

import standin.StandIn;

public class b_2 {
    public static void UIm(b_2 b_2) {
        StandIn.record("b_2.UIm", b_2);
    }
}
