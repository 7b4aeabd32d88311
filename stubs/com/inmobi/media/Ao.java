// Stand-in for InMobi SDK's Ao: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import standin.StandIn;

public class Ao {
    public static Object a(View view, zo zo) {
        StandIn.record("Ao.a", view, zo);
        return null;
    }
}
