// Stand-in for InMobi SDK's jh: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;
import standin.StandIn;

public class jh {
    public static void a(Function1 function1, jh jh) {
        StandIn.record("jh.a", function1, jh);
    }

    public static void b(Function1 function1, jh jh) {
        StandIn.record("jh.b", function1, jh);
    }
}
