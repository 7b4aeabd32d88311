// Stand-in for InMobi SDK's r7: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class r7 {
    public static Object a(ci ci) {
        StandIn.record("r7.a", ci);
        return null;
    }
}
