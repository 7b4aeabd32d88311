// Stand-in for AppsFlyer's LinkGenerator: builds a OneLink URL from the template, campaign, channel and parameters, and hands it to onResponse.
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a long link from the template id, campaign, channel and added parameters and hands it
 * straight to onResponse; unlike the SDK, no request is made and onResponseError is never called.
 */
public class LinkGenerator {
    private final String template;
    private String campaign;
    private String channel;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public LinkGenerator(String template) {
        this.template = template;
    }

    public LinkGenerator addParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public LinkGenerator setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        Uri.Builder link = Uri.parse("https://app.onelink.me/" + template).buildUpon()
                .appendQueryParameter("pid", "af_app_invites")
                .appendQueryParameter("c", campaign)
                .appendQueryParameter("af_channel", channel);
        for (Map.Entry<String, String> e : parameters.entrySet()) {
            link.appendQueryParameter(e.getKey(), e.getValue());
        }
        listener.onResponse(link.build().toString());
    }
}
