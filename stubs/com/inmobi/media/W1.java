// Stand-in for InMobi SDK's W1: records calls for tests; no SDK behind it.
package com.inmobi.media;

import com.inmobi.ads.InMobiAudio;
import standin.StandIn;

public class W1 {
    public static void a(W1 w1) {
        StandIn.record("W1.a", w1);
    }

    public static void a(W1 w1, InMobiAudio inMobiAudio) {
        StandIn.record("W1.a", w1, inMobiAudio);
    }
}
