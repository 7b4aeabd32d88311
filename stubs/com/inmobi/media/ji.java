// Stand-in for InMobi SDK's ji: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class ji {
    public static void a(ki ki, Di di, boolean flag) {
        StandIn.record("ji.a", ki, di, flag);
    }
}
