// Stand-in for Google Mobile Ads' Vungle mediation adapter's VungleMediationAdapter: records calls for tests; no SDK behind it.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.IiE;
import com.vungle.ads.VungleError;
import standin.StandIn;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static AdError getAdError(IiE iiE) {
        StandIn.record("VungleMediationAdapter.getAdError", iiE);
        return new AdError(0, null, "com.google.ads.mediation.vungle");
    }

    public static AdError getAdError(VungleError vungleError) {
        StandIn.record("VungleMediationAdapter.getAdError", vungleError);
        return new AdError(0, null, "com.google.ads.mediation.vungle");
    }
}
