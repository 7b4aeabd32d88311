// Stand-in for AppLovin SDK's i: records calls for tests; no SDK behind it.
package com.applovin.impl.sdk;

import standin.StandIn;

public class i {
    public static void UIm(i.a a, int i) {
        StandIn.record("i.UIm", a, i);
    }

    public static class a {
    }
}
