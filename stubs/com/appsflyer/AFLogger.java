// Stand-in for AppsFlyer's AFLogger: the SDK-internal call records itself.
package com.appsflyer;

import kotlin.jvm.functions.Function1;

import standin.StandIn;

public class AFLogger {
    public static void Lydp5w(Function1 block) {
        StandIn.record("AFLogger.Lydp5w", block);
    }
}
