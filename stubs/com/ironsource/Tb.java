// Stand-in for ironSource SDK's Tb: records calls for tests; no SDK behind it.
package com.ironsource;

import com.ironsource.sdk.controller.f;
import standin.StandIn;

public class Tb {
    public static void UIm(Tb tb, f.a event) {
        StandIn.record("Tb.UIm", tb, event);
    }

    public static void Hv(Tb tb, f.a event) {
        StandIn.record("Tb.Hv", tb, event);
    }
}
