// Stand-in for AppsFlyer's DeepLink: the link's JSON, as toString gives it.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject json;

    public DeepLink(JSONObject json) {
        this.json = json;
    }

    public Boolean isDeferred() {
        return json.optBoolean("is_deferred");
    }

    public String getDeepLinkValue() {
        return json.optString("deep_link_value", null);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
