// Stand-in for ironSource SDK's Fa: records calls for tests; no SDK behind it.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;
import standin.StandIn;

public class Fa {
    public static void puyCgrj(boolean flag, LevelPlayAdInfo levelPlayAdInfo, Fa fa) {
        StandIn.record("Fa.puyCgrj", flag, levelPlayAdInfo, fa);
    }
}
