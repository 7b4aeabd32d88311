// Stand-in for Google Mobile Ads' Vungle mediation adapter's VungleInterstitialAdapter: records calls for tests; no SDK behind it.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import standin.StandIn;

public class VungleInterstitialAdapter {
    /** The adapter's interstitial listener (uBUL and R read it); null until a test sets one. */
    public static MediationInterstitialListener listener;

    public static MediationInterstitialListener uBUL(VungleInterstitialAdapter vungleInterstitialAdapter) {
        StandIn.record("VungleInterstitialAdapter.uBUL", vungleInterstitialAdapter);
        return listener;
    }

    public static MediationInterstitialListener R(VungleInterstitialAdapter vungleInterstitialAdapter) {
        StandIn.record("VungleInterstitialAdapter.R", vungleInterstitialAdapter);
        return listener;
    }
}
