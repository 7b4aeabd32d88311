// Stand-in for InMobi SDK's bb: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class bb {
    public static Object a(bb bb) {
        StandIn.record("bb.a", bb);
        return null;
    }
}
