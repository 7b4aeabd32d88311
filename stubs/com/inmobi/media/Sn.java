// Stand-in for InMobi SDK's Sn: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Sn {
    public static void c(Sn sn) {
        StandIn.record("Sn.c", sn);
    }
}
