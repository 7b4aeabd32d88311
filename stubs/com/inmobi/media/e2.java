// Stand-in for InMobi SDK's e2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class e2 {
    public static void a(e2 e2, int i) {
        StandIn.record("e2.a", e2, i);
    }
}
