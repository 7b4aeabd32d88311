// Stand-in for AppLovin SDK's e2: records calls for tests; no SDK behind it.
package com.applovin.impl;

import java.util.List;
import standin.StandIn;

public class e2 {
    public static void UIm(e2 e2, d2 d2, List list) {
        StandIn.record("e2.UIm", e2, d2, list);
    }
}
