// Stand-in for AppLovin SDK's l4: records calls for tests; no SDK behind it.
package com.applovin.impl;

import standin.StandIn;

public class l4 {
    public static void R(l4 l4, boolean flag) {
        StandIn.record("l4.R", l4, flag);
    }
}
