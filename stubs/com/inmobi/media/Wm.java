// Stand-in for InMobi SDK's Wm: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Wm {
    public static Object a(Wm wm) {
        StandIn.record("Wm.a", wm);
        return null;
    }
}
