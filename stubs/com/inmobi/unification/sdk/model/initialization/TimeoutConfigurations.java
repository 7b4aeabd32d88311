// Stand-in for InMobi SDK's TimeoutConfigurations: records calls for tests; no SDK behind it.
package com.inmobi.unification.sdk.model.initialization;

import org.json.JSONObject;
import standin.StandIn;

public class TimeoutConfigurations {
    public static Object a(JSONObject jsonObject, int i) {
        StandIn.record("TimeoutConfigurations.a", jsonObject, i);
        return null;
    }
}
