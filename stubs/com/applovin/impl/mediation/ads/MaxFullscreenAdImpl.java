// Stand-in for AppLovin SDK's MaxFullscreenAdImpl: records calls for tests; no SDK behind it.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.c3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import standin.StandIn;

public class MaxFullscreenAdImpl {
    public static void i7(MaxFullscreenAdImpl maxFullscreenAdImpl) {
        StandIn.record("MaxFullscreenAdImpl.i7", maxFullscreenAdImpl);
    }

    public static class b_2 {
        public static void Lydp5w(MaxFullscreenAdImpl.b_2 b2, c3 c3, MaxAd maxAd) {
            StandIn.record("MaxFullscreenAdImpl.b_2.Lydp5w", b2, c3, maxAd);
        }

        public static void HNuxXD(MaxFullscreenAdImpl.b_2 b2, String text, MaxError maxError) {
            StandIn.record("MaxFullscreenAdImpl.b_2.HNuxXD", b2, text, maxError);
        }

        public static void i7(MaxFullscreenAdImpl.b_2 b2) {
            StandIn.record("MaxFullscreenAdImpl.b_2.i7", b2);
        }
    }
}
