// Stand-in for AppLovin SDK's t2: records calls for tests; no SDK behind it.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdReviewListener;
import standin.StandIn;

/**
 * Each method only records its arguments with StandIn and returns; no listener is ever called.
 */
public class t2 {
    public static void rBH69z(boolean flag, MaxAdRequestListener maxAdRequestListener, String text) {
        StandIn.record("t2.rBH69z", flag, maxAdRequestListener, text);
    }

    public static void v(MaxAdReviewListener maxAdReviewListener, String text, MaxAd maxAd) {
        StandIn.record("t2.v", maxAdReviewListener, text, maxAd);
    }

    public static void yxgSkedN(boolean flag, MaxAdRevenueListener maxAdRevenueListener, MaxAd maxAd) {
        StandIn.record("t2.yxgSkedN", flag, maxAdRevenueListener, maxAd);
    }
}
