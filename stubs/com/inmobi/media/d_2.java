// Stand-in for InMobi SDK's d_2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;
import standin.StandIn;

public class d_2 {
    public static Object b(Function0 function0) {
        StandIn.record("d_2.b", function0);
        return null;
    }
}
