// Stand-in for ironSource SDK's IronSourceError: records calls for tests; no SDK behind it.
package com.ironsource.mediationsdk.logger;

import standin.StandIn;

public class IronSourceError {
    public String getErrorMessage() {
        StandIn.record("IronSourceError.getErrorMessage");
        return null;
    }
}
