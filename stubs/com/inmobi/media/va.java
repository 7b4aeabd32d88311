// Stand-in for InMobi SDK's va: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class va {
    public static void a(ci ci, va va, String text) {
        StandIn.record("va.a", ci, va, text);
    }

    public static void a(va va, String text) {
        StandIn.record("va.a", va, text);
    }

    public static void a(va va, int i) {
        StandIn.record("va.a", va, i);
    }

    public static void b(va va, String text) {
        StandIn.record("va.b", va, text);
    }

    public static void c(va va, String text) {
        StandIn.record("va.c", va, text);
    }
}
