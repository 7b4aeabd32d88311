// Stand-in for AppLovin SDK's AppLovinAdView: records calls for tests; no SDK behind it.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import standin.StandIn;

/**
 * Listeners are only recorded here, never stored or called, unlike the AppLovin SDK.
 */
public class AppLovinAdView {
    public void setAdDisplayListener(AppLovinAdDisplayListener appLovinAdDisplayListener) {
        StandIn.record("AppLovinAdView.setAdDisplayListener", appLovinAdDisplayListener);
    }

    public void setAdClickListener(AppLovinAdClickListener appLovinAdClickListener) {
        StandIn.record("AppLovinAdView.setAdClickListener", appLovinAdClickListener);
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener appLovinAdViewEventListener) {
        StandIn.record("AppLovinAdView.setAdViewEventListener", appLovinAdViewEventListener);
    }
}
