// Stand-in for AppLovin SDK's f: records calls for tests; no SDK behind it.
package com.applovin.impl.sdk;

import standin.StandIn;

public class f {
    public static void UIm(f f) {
        StandIn.record("f.UIm", f);
    }
}
