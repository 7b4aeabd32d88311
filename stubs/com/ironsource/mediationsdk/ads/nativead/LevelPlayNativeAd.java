// Stand-in for ironSource SDK's LevelPlayNativeAd: records calls for tests; no SDK behind it.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;
import standin.StandIn;

public class LevelPlayNativeAd {
    public static void HNuxXD(LevelPlayNativeAd levelPlayNativeAd) {
        StandIn.record("LevelPlayNativeAd.HNuxXD", levelPlayNativeAd);
    }

    public static void i7(LevelPlayNativeAd levelPlayNativeAd, IronSourceError ironSourceError) {
        StandIn.record("LevelPlayNativeAd.i7", levelPlayNativeAd, ironSourceError);
    }
}
