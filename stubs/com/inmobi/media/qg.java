// Stand-in for InMobi SDK's qg: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.internal.T6LBGW;
import standin.StandIn;

public class qg {
    public static void a(T6LBGW resultHolder, qg qg, int result) {
        StandIn.record("qg.a", resultHolder, qg, result);
    }
}
