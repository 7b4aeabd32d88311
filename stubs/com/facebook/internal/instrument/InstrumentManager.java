// Stand-in for the Facebook SDK's InstrumentManager: records calls for tests; no SDK behind it.
package com.facebook.internal.instrument;

import standin.StandIn;

public class InstrumentManager {
    public static void HNuxXD(boolean flag) {
        StandIn.record("InstrumentManager.HNuxXD", flag);
    }

    public static void Lydp5w(boolean flag) {
        StandIn.record("InstrumentManager.Lydp5w", flag);
    }

    public static void UIm(boolean flag) {
        StandIn.record("InstrumentManager.UIm", flag);
    }
}
