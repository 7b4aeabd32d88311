// Stand-in for AppLovin SDK's MaxNativeAdView: records calls for tests; no SDK behind it.
package com.applovin.mediation.nativeAds;

import standin.StandIn;

public class MaxNativeAdView {
    public static void HNuxXD(MaxNativeAdView maxNativeAdView) {
        StandIn.record("MaxNativeAdView.HNuxXD", maxNativeAdView);
    }
}
