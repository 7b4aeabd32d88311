// Stand-in for InMobi SDK's ue: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class ue {
    public static Object a(ue ue) {
        StandIn.record("ue.a", ue);
        return null;
    }

    public static Object b(ue ue) {
        StandIn.record("ue.b", ue);
        return null;
    }

    public static Object c(ue ue) {
        StandIn.record("ue.c", ue);
        return null;
    }

    public static Object d(ue ue) {
        StandIn.record("ue.d", ue);
        return null;
    }

    public static Object e(ue ue) {
        StandIn.record("ue.e", ue);
        return null;
    }

    public static Object f(ue ue) {
        StandIn.record("ue.f", ue);
        return null;
    }

    public static Object g(ue ue) {
        StandIn.record("ue.g", ue);
        return null;
    }

    public static Object h(ue ue) {
        StandIn.record("ue.h", ue);
        return null;
    }
}
