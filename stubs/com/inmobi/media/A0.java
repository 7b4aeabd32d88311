// Stand-in for InMobi SDK's A0: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class A0 {
    public static void a(A0 a0) {
        StandIn.record("A0.a", a0);
    }

    public static Object b(A0 a0) {
        StandIn.record("A0.b", a0);
        return null;
    }
}
