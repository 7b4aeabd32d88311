// Stand-in for InMobi SDK's ja: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.app.Activity;
import android.content.Context;
import standin.StandIn;

public class ja {
    public static void a(ja ja, ci ci, Context context) {
        StandIn.record("ja.a", ja, ci, context);
    }

    public static void a(ja ja, la la, Activity activity) {
        StandIn.record("ja.a", ja, la, activity);
    }

    public static Object d(ja ja) {
        StandIn.record("ja.d", ja);
        return null;
    }
}
