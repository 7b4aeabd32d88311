// Stand-in for AppsFlyer's AppsFlyerLib: keeps the listeners and invite template it is given and records each call in standin.StandIn.
package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;

import java.util.Map;

import standin.StandIn;

/**
 * One shared instance keeps the conversion listener, deep link listener and invite template it is
 * given; unlike the SDK, start and logEvent only record the call and send nothing.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public AppsFlyerConversionListener conversionListener;
    public DeepLinkListener deepLinkListener;
    public String appInviteOneLink;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        StandIn.record("AppsFlyerLib.init", devKey);
        conversionListener = listener;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        StandIn.record("AppsFlyerLib.subscribeForDeepLink");
        deepLinkListener = listener;
    }

    public void start(Context context) {
        StandIn.record("AppsFlyerLib.start");
    }

    public void setAppInviteOneLink(String oneLinkId) {
        StandIn.record("AppsFlyerLib.setAppInviteOneLink", oneLinkId);
        appInviteOneLink = oneLinkId;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        StandIn.record("AppsFlyerLib.logEvent", eventName, eventValues);
    }
}
