// Stand-in for ironSource SDK's Qf_2: records calls for tests; no SDK behind it.
package com.ironsource;

import standin.StandIn;

public class Qf_2 {
    public static void HNuxXD(Qf_2 qf_2) {
        StandIn.record("Qf_2.HNuxXD", qf_2);
    }

    public static void UIm(V8 v8) {
        StandIn.record("Qf_2.UIm", v8);
    }
}
