// Stand-in for InMobi SDK's xc: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class xc {
    public static void a(I2 i2, xc xc) {
        StandIn.record("xc.a", i2, xc);
    }
}
