// Stand-in for InMobi SDK's bo: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.media.core.config.models.AdConfig;
import standin.StandIn;

public class bo {
    public static void a(AdConfig.WebAssetCacheConfig adConfigWebAssetCacheConfig, bo bo, Context context) {
        StandIn.record("bo.a", adConfigWebAssetCacheConfig, bo, context);
    }
}
