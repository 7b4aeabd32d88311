// Stand-in for InMobi SDK's Lg: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Lg {
    public static Object a(String text) {
        StandIn.record("Lg.a", text);
        return null;
    }

    public static Object b(String text) {
        StandIn.record("Lg.b", text);
        return null;
    }
}
