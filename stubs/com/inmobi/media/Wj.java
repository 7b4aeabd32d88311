// Stand-in for InMobi SDK's Wj: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Wj {
    public static Object a(I2 i2) {
        StandIn.record("Wj.a", i2);
        return null;
    }
}
