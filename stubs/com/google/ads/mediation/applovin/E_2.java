// Stand-in for Google Mobile Ads' AppLovin mediation adapter's E_2: the type the project's code names; no SDK behind it.
package com.google.ads.mediation.applovin;

public interface E_2 {
    void onInitializeSuccess();
}
