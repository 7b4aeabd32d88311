// Stand-in for InMobi SDK's ae: records calls for tests; no SDK behind it.
package com.inmobi.media;

import android.view.View;
import standin.StandIn;

public class ae {
    public static void a(ae ae, View view) {
        StandIn.record("ae.a", ae, view);
    }

    public static void b(ae ae, View view) {
        StandIn.record("ae.b", ae, view);
    }
}
