// Stand-in for AppLovin SDK's MediationServiceImpl: records calls for tests; no SDK behind it.
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.c3;
import standin.StandIn;

public class MediationServiceImpl {
    public static void Hv(MediationServiceImpl mediationServiceImpl, c3 c3, h h, Activity activity, com.applovin.impl.mediation.ads.a.a_2 aa_2) {
        StandIn.record("MediationServiceImpl.Hv", mediationServiceImpl, c3, h, activity, aa_2);
    }
}
