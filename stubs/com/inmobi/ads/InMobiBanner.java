// Stand-in for InMobi SDK's InMobiBanner: records calls for tests; no SDK behind it.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;
import standin.StandIn;

public class InMobiBanner {
    public static void a(InMobiBanner inMobiBanner, Function0 function0) {
        StandIn.record("InMobiBanner.a", inMobiBanner, function0);
    }

    public static Object a(InMobiBanner inMobiBanner, byte[] bytes) {
        StandIn.record("InMobiBanner.a", inMobiBanner, bytes);
        return null;
    }
}
