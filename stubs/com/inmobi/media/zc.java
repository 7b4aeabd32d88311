// Stand-in for InMobi SDK's zc: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.os.Bundle;
import standin.StandIn;

public class zc {
    public static Object a(Bundle bundle, String text) {
        StandIn.record("zc.a", bundle, text);
        return null;
    }
}
