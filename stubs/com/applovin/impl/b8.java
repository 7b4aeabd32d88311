// Stand-in for AppLovin SDK's b8: records calls for tests; no SDK behind it.
package com.applovin.impl;

import standin.StandIn;

public class b8 {
    public static int UIm(c8 first, c8 second) {
        StandIn.record("b8.UIm", first, second);
        return 0;
    }
}
