// Stand-in for InMobi SDK's Vg: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Vg {
    public static Object a(Wg wg) {
        StandIn.record("Vg.a", wg);
        return null;
    }
}
