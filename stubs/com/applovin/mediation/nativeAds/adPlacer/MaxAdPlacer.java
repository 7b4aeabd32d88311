// Stand-in for AppLovin SDK's MaxAdPlacer: records calls for tests; no SDK behind it.
package com.applovin.mediation.nativeAds.adPlacer;

import standin.StandIn;

public class MaxAdPlacer {
    public static void Lydp5w(MaxAdPlacer maxAdPlacer) {
        StandIn.record("MaxAdPlacer.Lydp5w", maxAdPlacer);
    }

    public static void UIm(MaxAdPlacer maxAdPlacer, int i) {
        StandIn.record("MaxAdPlacer.UIm", maxAdPlacer, i);
    }
}
