// Stand-in for Google Mobile Ads' AppLovin mediation adapter's WPS: the members the project's code uses; no SDK behind it.
package com.google.ads.mediation.applovin;

import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class WPS implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdViewEventListener {
    public final AppLovinSdkWrapper T = new AppLovinSdkWrapper();
    public AppLovinSdk d0;
    public String R;
    public Vk i7;
}
