// Stand-in for AppLovin SDK's s4: records calls for tests; no SDK behind it.
package com.applovin.impl;

import java.util.concurrent.Executor;
import standin.StandIn;

public class s4 {
    public static void i7(s4 s4, Executor executor, s4.b_2 b2) {
        StandIn.record("s4.i7", s4, executor, b2);
    }

    public static class b_2 {
    }
}
