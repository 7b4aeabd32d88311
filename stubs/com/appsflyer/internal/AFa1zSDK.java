// Stand-in for the AppsFlyer SDK's AFa1zSDK: records calls for tests; no SDK behind it.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import standin.StandIn;

public class AFa1zSDK {
    public static void HNuxXD(AFa1zSDK aFa1zSDK, Context context, Intent intent) {
        StandIn.record("AFa1zSDK.HNuxXD", aFa1zSDK, context, intent);
    }
}
