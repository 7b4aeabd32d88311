// Stand-in for AppLovin SDK's xFb9VZi: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.view.Surface;
import standin.StandIn;

public class xFb9VZi implements Runnable {
    public final Object dispatcher;
    public final Surface surface;
    public final long time;
    public final int kind;

    public xFb9VZi(Object dispatcher, Surface surface, long time, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
        this.kind = kind;
    }

    public void run() {
        StandIn.record("xFb9VZi.run", dispatcher, surface, time, kind);
    }
}
