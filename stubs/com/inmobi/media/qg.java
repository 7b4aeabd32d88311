// Stand-in for InMobi SDK's qg: records calls for tests; no SDK behind it.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;
import standin.StandIn;

public class qg {
    public static void a(Ref.IntRef resultHolder, qg qg, int result) {
        StandIn.record("qg.a", resultHolder, qg, result);
    }
}
