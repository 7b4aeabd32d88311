// Stand-in for Google Mobile Ads' AppLovin mediation adapter's AppLovinSdkWrapper: records calls for tests; no SDK behind it.
package com.google.ads.mediation.applovin;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;
import standin.StandIn;

public class AppLovinSdkWrapper {
    public AppLovinSdk getInstance(Context context) {
        StandIn.record("AppLovinSdkWrapper.getInstance", context);
        return new AppLovinSdk();
    }
}
