// Stand-in for InMobi SDK's Se: records calls for tests; no SDK behind it.
package com.inmobi.media;

import java.util.Map;
import standin.StandIn;

public class Se {
    public static Object a(Map.Entry entry) {
        StandIn.record("Se.a", entry);
        return null;
    }
}
