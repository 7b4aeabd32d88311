// Stand-in for ironSource SDK's Qf_2$b: records calls for tests; no SDK behind it.
package com.ironsource;

import standin.StandIn;

public class Qf_2$b {
    public static void UIm(Qf_2$b qf_2_b) {
        StandIn.record("Qf_2$b.UIm", qf_2_b);
    }
}
