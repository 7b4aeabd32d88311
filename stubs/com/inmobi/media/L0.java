// Stand-in for InMobi SDK's L0: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class L0 {
    public static Object a(L0 l0) {
        StandIn.record("L0.a", l0);
        return null;
    }
}
