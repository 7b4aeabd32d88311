/*
 * Packages thirteen arguments into final fields so that a single call to q2$a.HNuxXD can run
 * later, on whatever executes this Runnable, instead of when the object is built. No field is read
 * anywhere but run, and the constructor takes its arguments in the same order that run passes them
 * on.
 */
package com.ironsource;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SfiePyp implements Runnable {
    public final q2 session;
    public final D_2 config;
    public final xg providerSettings;
    public final List list;
    public final Map extras;
    public final String sessionId;
    public final n2 placement;
    public final JSONObject requestJson;
    public final JSONObject json;
    public final int retryCount;
    public final long timestamp;
    public final int option;
    public final String label;

    public SfiePyp(q2 session, D_2 config, xg providerSettings, List list, Map map, String sessionId, n2 placementInfo, JSONObject requestJson, JSONObject json, int retryCount, long timestamp, int option, String label) {
        this.session = session;
        this.config = config;
        this.providerSettings = providerSettings;
        this.list = list;
        this.extras = map;
        this.sessionId = sessionId;
        this.placement = placementInfo;
        this.requestJson = requestJson;
        this.json = json;
        this.retryCount = retryCount;
        this.timestamp = timestamp;
        this.option = option;
        this.label = label;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go through in constructor order with no checks, so nulls reach HNuxXD
        // unchanged. The list, map and JSON fields hold references, not snapshots, so changes made
        // to those objects before run executes are what HNuxXD sees.
        q2$a.HNuxXD(this.session, this.config, this.providerSettings, this.list, this.extras, this.sessionId, this.placement, this.requestJson, this.json, this.retryCount, this.timestamp, this.option, this.label);
    }
}
