// Stand-in for AppLovin SDK's a: records calls for tests; no SDK behind it.
package com.applovin.impl.adview;

import standin.StandIn;

public class a {
    public static void R(a a, int i) {
        StandIn.record("a.R", a, i);
    }

    public static void d0(a a, String first, String second) {
        StandIn.record("a.d0", a, first, second);
    }
}
