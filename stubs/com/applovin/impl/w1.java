// Stand-in for AppLovin SDK's w1: records calls for tests; no SDK behind it.
package com.applovin.impl;

import standin.StandIn;

public class w1 {
    public static void Hv(w1 w1, b_2 b_2, s4 s4) {
        StandIn.record("w1.Hv", w1, b_2, s4);
    }
}
