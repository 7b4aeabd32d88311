// Stand-in for InMobi SDK's InMobiAudio: records calls for tests; no SDK behind it.
package com.inmobi.ads;

import standin.StandIn;

public class InMobiAudio {
    public static void a(InMobiAudio inMobiAudio) {
        StandIn.record("InMobiAudio.a", inMobiAudio);
    }
}
