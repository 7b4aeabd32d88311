// Stand-in for InMobi SDK's fh: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;
import standin.StandIn;

public class fh {
    public static void a(Function1 function1, eh eh) {
        StandIn.record("fh.a", function1, eh);
    }

    public static void a(Function1 function1, jh jh) {
        StandIn.record("fh.a", function1, jh);
    }
}
