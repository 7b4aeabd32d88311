// Stand-in for InMobi SDK's hi: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class hi {
    public static void a(hi hi) {
        StandIn.record("hi.a", hi);
    }
}
