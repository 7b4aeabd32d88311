// Stand-in for ironSource SDK's cb: records calls for tests; no SDK behind it.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;
import standin.StandIn;

public class cb {
    public static void H0wxALg(cb cb, LevelPlayAdInfo levelPlayAdInfo) {
        StandIn.record("cb.H0wxALg", cb, levelPlayAdInfo);
    }

    public static void HNuxXD(cb cb, LevelPlayAdInfo levelPlayAdInfo) {
        StandIn.record("cb.HNuxXD", cb, levelPlayAdInfo);
    }

    public static void R(cb cb, LevelPlayAdInfo levelPlayAdInfo) {
        StandIn.record("cb.R", cb, levelPlayAdInfo);
    }

    public static void UIm(cb cb, LevelPlayAdInfo levelPlayAdInfo) {
        StandIn.record("cb.UIm", cb, levelPlayAdInfo);
    }
}
