// Stand-in for AppLovin SDK's AppLovinAdService: records calls for tests; no SDK behind it.
package com.applovin.sdk;

import standin.StandIn;

public class AppLovinAdService {
    public void loadNextAd(AppLovinAdSize appLovinAdSize, AppLovinAdLoadListener appLovinAdLoadListener) {
        StandIn.record("AppLovinAdService.loadNextAd", appLovinAdSize, appLovinAdLoadListener);
    }

    public void loadNextAdForZoneId(String text, AppLovinAdLoadListener appLovinAdLoadListener) {
        StandIn.record("AppLovinAdService.loadNextAdForZoneId", text, appLovinAdLoadListener);
    }
}
