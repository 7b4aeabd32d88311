// Stand-in for InMobi SDK's J5: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;
import java.util.LinkedHashMap;
import standin.StandIn;

public class J5 {
    public static void a(Integer number, Context context) {
        StandIn.record("J5.a", number, context);
    }

    public static void a(LinkedHashMap linkedHashMap, Context context) {
        StandIn.record("J5.a", linkedHashMap, context);
    }

    public static void b(WindowInsets windowInsets, Context context) {
        StandIn.record("J5.b", windowInsets, context);
    }
}
