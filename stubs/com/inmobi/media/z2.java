// Stand-in for InMobi SDK's z2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class z2 {
    public static void a(z2 z2) {
        StandIn.record("z2.a", z2);
    }
}
