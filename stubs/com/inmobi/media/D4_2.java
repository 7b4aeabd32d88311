// Stand-in for InMobi SDK's D4_2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class D4_2 {
    public static void a(D4_2 d4_2) {
        StandIn.record("D4_2.a", d4_2);
    }
}
