// Stand-in for InMobi SDK's wj: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import standin.StandIn;

public class wj {
    public static void a(wj wj, Image image, View view) {
        StandIn.record("wj.a", wj, image, view);
    }
}
