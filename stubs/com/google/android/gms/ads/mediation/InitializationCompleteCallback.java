// Stand-in for Google Mobile Ads' InitializationCompleteCallback: what a mediation adapter reports after init.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
