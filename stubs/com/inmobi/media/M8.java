// Stand-in for InMobi SDK's M8: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class M8 {
    public static void a(Q5 q5) {
        StandIn.record("M8.a", q5);
    }
}
