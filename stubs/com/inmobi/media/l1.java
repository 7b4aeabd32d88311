// Stand-in for InMobi SDK's l1: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import standin.StandIn;

public class l1 {
    public static void a(l1 l1, gk gk) {
        StandIn.record("l1.a", l1, gk);
    }

    public static void a(l1 l1, Function0 function0, Function1 function1) {
        StandIn.record("l1.a", l1, function0, function1);
    }
}
