// Stand-in for the Facebook SDK's CrashHandler: records calls for tests; no SDK behind it.
package com.facebook.internal.instrument.crashreport;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import java.util.List;
import standin.StandIn;

public class CrashHandler {
    public static class Companion {
        public static int HNuxXD(InstrumentData first, InstrumentData second) {
            StandIn.record("CrashHandler.Companion.HNuxXD", first, second);
            return 0;
        }

        public static void UIm(List list, GraphResponse response) {
            StandIn.record("CrashHandler.Companion.UIm", list, response);
        }
    }
}
