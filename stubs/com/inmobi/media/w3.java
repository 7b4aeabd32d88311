// Stand-in for InMobi SDK's w3: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class w3 {
    public static Object a(I2 i2) {
        StandIn.record("w3.a", i2);
        return null;
    }
}
