// Stand-in for AppLovin SDK's MaxAdViewImpl: records calls for tests; no SDK behind it.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.i;
import standin.StandIn;

public class MaxAdViewImpl {
    public static void i7(MaxAdViewImpl maxAdViewImpl, a.a_2 aa_2, i i) {
        StandIn.record("MaxAdViewImpl.i7", maxAdViewImpl, aa_2, i);
    }
}
