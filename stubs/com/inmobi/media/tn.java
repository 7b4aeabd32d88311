// Stand-in for InMobi SDK's tn: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import standin.StandIn;

public class tn {
    public static Object a(View view, sn sn) {
        StandIn.record("tn.a", view, sn);
        return null;
    }
}
