// Stand-in for InMobi SDK's to: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;
import standin.StandIn;

public class to {
    public static WindowInsets a(to to, View view, WindowInsets windowInsets) {
        StandIn.record("to.a", to, view, windowInsets);
        return windowInsets;
    }
}
