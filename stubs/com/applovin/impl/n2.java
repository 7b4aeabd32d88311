// Stand-in for AppLovin SDK's n2: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.applovin.sdk.AppLovinAd;
import standin.StandIn;

public class n2 {
    public static void UIm(n2 n2, Lifecycle lifecycle, AppLovinAd appLovinAd, ViewGroup viewGroup, Activity activity) {
        StandIn.record("n2.UIm", n2, lifecycle, appLovinAd, viewGroup, activity);
    }
}
