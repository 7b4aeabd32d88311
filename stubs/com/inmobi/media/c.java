// Stand-in for InMobi SDK's c: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class c {
    public static Object a(c c, u5 u5) {
        StandIn.record("c.a", c, u5);
        return null;
    }
}
