// Stand-in for the Facebook SDK's ANRHandler: records calls for tests; no SDK behind it.
package com.facebook.internal.instrument.anrreport;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import java.util.List;
import standin.StandIn;

public class ANRHandler {
    public static void HNuxXD(List list, GraphResponse graphResponse) {
        StandIn.record("ANRHandler.HNuxXD", list, graphResponse);
    }

    public static int UIm(InstrumentData first, InstrumentData second) {
        StandIn.record("ANRHandler.UIm", first, second);
        return 0;
    }
}
