// Stand-in for Google Mobile Ads' AppLovin mediation adapter's AppLovinInitializer: its OnInitializeSuccessListener, the
// type the project's code names; no SDK behind it.
package com.google.ads.mediation.applovin;

public class AppLovinInitializer {
    public interface OnInitializeSuccessListener {
        void onInitializeSuccess();
    }
}
