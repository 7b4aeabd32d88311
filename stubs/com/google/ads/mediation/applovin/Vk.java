// Stand-in for Google Mobile Ads' AppLovin mediation adapter's Vk: records calls for tests; no SDK behind it.
package com.google.ads.mediation.applovin;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import standin.StandIn;

public class Vk {
    public final AppLovinAdView UIm = new AppLovinAdView();

    public Vk(AppLovinSdk sdk, AppLovinAdSize adSize, FrameLayout frame, Context context) {
        StandIn.record("Vk.<init>", sdk, adSize, frame, context);
    }
}
