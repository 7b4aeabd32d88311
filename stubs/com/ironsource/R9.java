// Stand-in for ironSource SDK's R9: records calls for tests; no SDK behind it.
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;
import standin.StandIn;

public class R9 {
    public static void Lydp5w(InitListener initListener) {
        StandIn.record("R9.Lydp5w", initListener);
    }
}
