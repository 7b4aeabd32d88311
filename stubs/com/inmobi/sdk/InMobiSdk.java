// Stand-in for InMobi SDK's InMobiSdk: records calls for tests; no SDK behind it.
package com.inmobi.sdk;

import standin.StandIn;

public class InMobiSdk {
    public static void b() {
        StandIn.record("InMobiSdk.b");
    }
}
