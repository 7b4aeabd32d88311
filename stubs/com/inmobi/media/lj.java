// Stand-in for InMobi SDK's lj: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.graphics.Bitmap;
import standin.StandIn;

public class lj {
    public static void a(Cj cj, Bitmap bitmap) {
        StandIn.record("lj.a", cj, bitmap);
    }
}
