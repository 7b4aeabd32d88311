// Stand-in for InMobi SDK's Ec: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Ec {
    public static Object a(Ec ec) {
        StandIn.record("Ec.a", ec);
        return null;
    }

    public static Object b(Ec ec) {
        StandIn.record("Ec.b", ec);
        return null;
    }
}
