// Stand-in for AppLovin SDK's ImageViewUtils: records calls for tests; no SDK behind it.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.applovin.impl.sdk.k_2;
import standin.StandIn;

public class ImageViewUtils {
    public static void qO(k_2 k_2, Bitmap bitmap, ImageView imageView) {
        StandIn.record("ImageViewUtils.qO", k_2, bitmap, imageView);
    }
}
