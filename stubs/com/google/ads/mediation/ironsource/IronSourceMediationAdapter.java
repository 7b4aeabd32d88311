// Stand-in for Google Mobile Ads' ironSource mediation adapter's IronSourceMediationAdapter: the members the project's code uses; no SDK behind it.
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean isInitialized = new AtomicBoolean(false);
}
