// Stand-in for ironSource SDK's dc: records calls for tests; no SDK behind it.
package com.ironsource;

import standin.StandIn;

public class dc {
    public static void puyCgrj(dc dc) {
        StandIn.record("dc.puyCgrj", dc);
    }
}
