// Stand-in for ironSource SDK's vb: records calls for tests; no SDK behind it.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import standin.StandIn;

public class vb {
    public static class a {
        public static void HNuxXD(LevelPlayInitRequest levelPlayInitRequest, le le, Context context, l5 l5, LevelPlayInitListener levelPlayInitListener) {
            StandIn.record("vb.a.HNuxXD", levelPlayInitRequest, le, context, l5, levelPlayInitListener);
        }
    }
}
