// Stand-in for InMobi SDK's Jh: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Jh {
    public static Object a(I2 i2) {
        StandIn.record("Jh.a", i2);
        return null;
    }
}
