// Stand-in for ironSource SDK's ze: records calls for tests; no SDK behind it.
package com.ironsource;

import standin.StandIn;

public class ze {
    public static void Hv(ue ue) {
        StandIn.record("ze.Hv", ue);
    }
}
