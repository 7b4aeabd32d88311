// Stand-in for InMobi SDK's i3: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class i3 {
    public static void a(S2 s2, i3 i3) {
        StandIn.record("i3.a", s2, i3);
    }

    public static Object b(S2 s2) {
        StandIn.record("i3.b", s2);
        return null;
    }
}
