// Stand-in for Mintegral SDK's a: records calls for tests; no SDK behind it.
package com.mbridge.msdk.config.component.pipeline;

import standin.StandIn;

public class a {
    public static void Lydp5w(a a, com.mbridge.msdk.config.component.base.b_2 b_2) {
        StandIn.record("a.Lydp5w", a, b_2);
    }
}
