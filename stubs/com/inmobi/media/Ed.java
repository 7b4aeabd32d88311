// Stand-in for InMobi SDK's Ed: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class Ed {
    public static Object a(Ed ed) {
        StandIn.record("Ed.a", ed);
        return null;
    }
}
