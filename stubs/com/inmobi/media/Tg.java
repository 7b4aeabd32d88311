// Stand-in for InMobi SDK's Tg: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import standin.StandIn;

public class Tg {
    public static void a(Context context, boolean flag) {
        StandIn.record("Tg.a", context, flag);
    }
}
