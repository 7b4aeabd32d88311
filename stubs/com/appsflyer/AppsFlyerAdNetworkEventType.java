// Stand-in for AppsFlyer's AppsFlyerAdNetworkEventType: the ad formats of an ad revenue event.
package com.appsflyer;

public enum AppsFlyerAdNetworkEventType {
    INTERSTITIAL, REWARDED, NATIVE
}
