// Stand-in for InMobi SDK's y3: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.ViewGroup;
import standin.StandIn;

public class y3 {
    public static void a(y3 y3, ViewGroup viewGroup, vo_2 vo_2) {
        StandIn.record("y3.a", y3, viewGroup, vo_2);
    }
}
