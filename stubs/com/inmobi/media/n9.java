// Stand-in for InMobi SDK's n9: records calls for tests; no SDK behind it.
package com.inmobi.media;

import standin.StandIn;

public class n9 {
    public void b(String key, String value) {
        StandIn.record("n9.b", key, value);
    }
}
