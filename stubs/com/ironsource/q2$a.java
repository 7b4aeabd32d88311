// Stand-in for ironSource SDK's q2$a: records calls for tests; no SDK behind it.
package com.ironsource;

import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import standin.StandIn;

public class q2$a {
    public static void HNuxXD(q2 session, D_2 config, xg providerSettings, List list, Map extras, String sessionId, n2 placement, JSONObject requestJson, JSONObject json, int retryCount, long timestamp, int option, String label) {
        StandIn.record("q2$a.HNuxXD", session, config, providerSettings, list, extras, sessionId, placement, requestJson, json, retryCount, timestamp, option, label);
    }
}
