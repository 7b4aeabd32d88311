// Stand-in for AppLovin SDK's AppLovinUtils: records calls for tests; no SDK behind it.
package com.applovin.mediation;

import android.os.Bundle;
import standin.StandIn;

public class AppLovinUtils {
    public static String retrieveZoneId(Bundle bundle) {
        StandIn.record("AppLovinUtils.retrieveZoneId", bundle);
        return null;
    }
}
