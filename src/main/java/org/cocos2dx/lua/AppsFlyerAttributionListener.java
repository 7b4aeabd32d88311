/*
 * Receives AppsFlyer attribution callbacks and adds every key/value pair it gets to the activity's
 * attribution query string, logging each pair to Lua through SpindomCallCocosLog. App-open
 * attribution and conversion data both use AppActivity's static getter and setter, so they append
 * to one shared string. The two failure callbacks only log their message.
 */
package org.cocos2dx.lua;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class AppsFlyerAttributionListener implements AppsFlyerConversionListener {
    public final AppActivity activity;

    public AppsFlyerAttributionListener(AppActivity appActivity) {
        activity = appActivity;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> attributionData) {
        // Each pair is appended unencoded as "key=value&" after whatever the query already holds.
        // For example, a=1 then b=2 on an empty query give "a=1&b=2&", in the map's iteration
        // order. A key sent again by a later callback is appended a second time, not replaced.
        for (String attrName : attributionData.keySet()) {
            SpindomCallCocosLog.callluaprint("AppActivity---attribute: " + attrName + " = " + attributionData.get(attrName));
            AppActivity.setAttributionQuery(activity,
                    AppActivity.getAttributionQuery(activity) + attrName + "=" + attributionData.get(attrName) + "&");
        }
    }

    @Override
    public final void onAttributionFailure(String errorMessage) {
        SpindomCallCocosLog.callluaprint("AppActivity---error onAttributionFailure : " + errorMessage);
    }

    @Override
    public final void onConversionDataFail(String errorMessage) {
        SpindomCallCocosLog.callluaprint("AppActivity---error getting conversion data: " + errorMessage);
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> conversionData) {
        // Object values become text through string concatenation, so a null value is written as
        // "null".
        for (String attrName : conversionData.keySet()) {
            SpindomCallCocosLog.callluaprint("AppActivity---attribute: " + attrName + " = " + conversionData.get(attrName));
            AppActivity.setAttributionQuery(activity,
                    AppActivity.getAttributionQuery(activity) + attrName + "=" + conversionData.get(attrName) + "&");
        }
    }

}
