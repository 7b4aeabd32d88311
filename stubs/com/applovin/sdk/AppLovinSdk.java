// Stand-in for AppLovin SDK's AppLovinSdk: records calls for tests; no SDK behind it.
package com.applovin.sdk;

import standin.StandIn;

public class AppLovinSdk {
    public AppLovinAdService getAdService() {
        StandIn.record("AppLovinSdk.getAdService");
        return new AppLovinAdService();
    }
}
