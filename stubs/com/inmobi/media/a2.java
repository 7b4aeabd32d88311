// Stand-in for InMobi SDK's a2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class a2 {
    public static Object e(a2 a2) {
        StandIn.record("a2.e", a2);
        return null;
    }
}
