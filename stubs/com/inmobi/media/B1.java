// Stand-in for InMobi SDK's B1: records calls for tests; no SDK behind it.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;
import standin.StandIn;

public class B1 {
    public static Object a(AppSetIdInfo appSetIdInfo) {
        StandIn.record("B1.a", appSetIdInfo);
        return null;
    }
}
