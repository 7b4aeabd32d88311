// Stand-in for InMobi SDK's q_2: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import standin.StandIn;

public class q_2 {
    public static Object a(Context context, k_2 k2) {
        StandIn.record("q_2.a", context, k2);
        return null;
    }

    public static Object a(Context context) {
        StandIn.record("q_2.a", context);
        return null;
    }
}
