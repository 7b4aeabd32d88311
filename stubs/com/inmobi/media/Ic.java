// Stand-in for InMobi SDK's Ic: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Ic {
    public static Object a(Ic ic) {
        StandIn.record("Ic.a", ic);
        return null;
    }
}
