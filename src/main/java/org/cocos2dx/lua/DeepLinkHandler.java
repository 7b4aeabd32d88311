/*
 * Receives AppsFlyer deep-link results for the AppActivity. For a FOUND result it copies the deep
 * link's JSON, minus four URL keys, into the activity's deep-link JSON and calls
 * callAfLuaFunction. It then logs whether the link was deferred and logs its deep link value.
 * NOT_FOUND and error results are only logged.
 */
package org.cocos2dx.lua;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Iterator;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONObject;

public final class DeepLinkHandler implements DeepLinkListener {

    public final AppActivity activity;

    public DeepLinkHandler(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDeepLinking(DeepLinkResult result) {
        DeepLinkResult.Status status = result.getStatus();

        if (status == DeepLinkResult.Status.FOUND) {
            SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "attribute: ");

            DeepLink deepLinkObj = result.getDeepLink();

            try {
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "data is:: " + deepLinkObj.toString());
                // The deep link's toString output is parsed as JSON. If parsing fails, the catch
                // below logs and returns, and nothing is stored on the activity.
                JSONObject json = new JSONObject(deepLinkObj.toString());

                JSONObject newJsonObject = new JSONObject();

                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);

                    // These four keys are dropped and every other pair is copied unchanged, so
                    // {"af_dp":"x","campaign":"c"} becomes {"campaign":"c"}.
                    if (key.equals("target_url") || key.equals("af_original_url") || key.equals("link") || key.equals("af_dp")) {
                        SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "key is:: " + key + " not need");

                    } else {
                        SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "key is:: " + key + " value is::" + value);
                        newJsonObject.put(key, value);
                    }
                }
                // The filtered JSON is stored on the activity before the Lua callback is invoked.
                AppActivity.setDeepLinkJson(activity, newJsonObject.toString());
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "newJsonObject is:: " + AppActivity.getDeepLinkJson(activity));

                // 调用lua回调
                AppActivity.callAfLuaFunction();


            } catch (Exception e) {
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "DeepLink data came back null");
                return;
            }

            // Reached only when parsing and storing succeeded; everything after this point only
            // logs.
            if (deepLinkObj.isDeferred()) {
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "This is a deferred deep link");
            } else {
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "This is a direct deep link");
            }

            // Only logs the deep link value. A null value or an exception logs one line and
            // returns, which changes no state.
            try {
                String rawDeepLink = deepLinkObj.getDeepLinkValue();
                if (rawDeepLink == null) {
                    SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "Deeplink value returned null");
                    return;
                }
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "route" + rawDeepLink);
            } catch (Exception e) {
                SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "Custom param fruit_name was not found in DeepLink data");
                return;
            }
        } else if (status == DeepLinkResult.Status.NOT_FOUND) {
            SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "attribute: ");
        } else {
            SpindomCallCocosLog.callluaprint("AppActivity" + "---" + "getError: " + result.getError());
        }
    }
}
