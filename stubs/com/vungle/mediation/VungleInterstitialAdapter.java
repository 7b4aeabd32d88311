// Stand-in for Google Mobile Ads' Vungle mediation adapter's VungleInterstitialAdapter: records calls for tests; no SDK behind it.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import standin.StandIn;

public class VungleInterstitialAdapter {
    public static MediationInterstitialListener uBUL(VungleInterstitialAdapter vungleInterstitialAdapter) {
        StandIn.record("VungleInterstitialAdapter.uBUL", vungleInterstitialAdapter);
        return null;
    }

    public static MediationInterstitialListener R(VungleInterstitialAdapter vungleInterstitialAdapter) {
        StandIn.record("VungleInterstitialAdapter.R", vungleInterstitialAdapter);
        return null;
    }
}
