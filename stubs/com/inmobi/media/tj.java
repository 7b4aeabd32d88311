// Stand-in for InMobi SDK's tj: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.widget.ImageView;
import kotlin.Pair;
import standin.StandIn;

public class tj {
    public static void a(wj wj, ImageView imageView, Pair pair) {
        StandIn.record("tj.a", wj, imageView, pair);
    }
}
