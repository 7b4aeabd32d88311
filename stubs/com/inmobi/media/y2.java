// Stand-in for InMobi SDK's y2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class y2 {
    public static Object a(y2 y2) {
        StandIn.record("y2.a", y2);
        return null;
    }
}
