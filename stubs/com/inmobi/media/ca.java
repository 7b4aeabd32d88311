// Stand-in for InMobi SDK's ca: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class ca {
    public static Object a(ca ca) {
        StandIn.record("ca.a", ca);
        return null;
    }

    public static Object a(ca ca, String text) {
        StandIn.record("ca.a", ca, text);
        return null;
    }
}
