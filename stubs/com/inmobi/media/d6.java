// Stand-in for InMobi SDK's d6: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class d6 {
    public static Object a(int i) {
        StandIn.record("d6.a", i);
        return null;
    }
}
