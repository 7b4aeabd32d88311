// Stand-in for InMobi SDK's Jj: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import android.content.Intent;
import standin.StandIn;

public class Jj {
    public static void a(Intent intent, Context context) {
        StandIn.record("Jj.a", intent, context);
    }
}
