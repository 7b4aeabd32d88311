// Stand-in for InMobi SDK's mo: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class mo {
    public static void a(mo mo) {
        StandIn.record("mo.a", mo);
    }
}
