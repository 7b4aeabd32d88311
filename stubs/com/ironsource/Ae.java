// Stand-in for ironSource SDK's Ae: records calls for tests; no SDK behind it.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import standin.StandIn;

public class Ae {
    public static void HNuxXD(Ne ne) {
        StandIn.record("Ae.HNuxXD", ne);
    }

    public static void Hv(IronSourceError ironSourceError) {
        StandIn.record("Ae.Hv", ironSourceError);
    }

    public static void i7(re re) {
        StandIn.record("Ae.i7", re);
    }
}
