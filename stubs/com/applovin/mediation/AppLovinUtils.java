// Stand-in for AppLovin SDK's AppLovinUtils: records calls for tests; no SDK behind it.
package com.applovin.mediation;

import android.os.Bundle;
import standin.StandIn;

public class AppLovinUtils {
    /** The zone id retrieveZoneId returns; only tests set it. */
    public static String zoneId;

    public static String retrieveZoneId(Bundle bundle) {
        StandIn.record("AppLovinUtils.retrieveZoneId", bundle);
        return zoneId;
    }
}
