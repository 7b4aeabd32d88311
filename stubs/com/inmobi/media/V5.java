// Stand-in for InMobi SDK's V5: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class V5 {
    public static Object a(V5 v5) {
        StandIn.record("V5.a", v5);
        return null;
    }
}
