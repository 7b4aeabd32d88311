// Stand-in for ironSource SDK's xFb9VZi: records calls for tests; no SDK behind it.
package com.ironsource;

import standin.StandIn;

public class xFb9VZi {
    public static void rBH69z(int value, String message, String tag) {
        StandIn.record("xFb9VZi.rBH69z", value, message, tag);
    }
}
