// Stand-in for InMobi SDK's D1: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import standin.StandIn;

public class D1 {
    public static void a(Context context, D1 d1) {
        StandIn.record("D1.a", context, d1);
    }
}
