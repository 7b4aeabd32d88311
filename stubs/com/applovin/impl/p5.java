// Stand-in for AppLovin SDK's p5: records calls for tests; no SDK behind it.
package com.applovin.impl;

import standin.StandIn;

public class p5 {
    public static void HNuxXD(p5 p5, d5 d5, c5.a c5a) {
        StandIn.record("p5.HNuxXD", p5, d5, c5a);
    }
}
