// Stand-in for Google Mobile Ads' AdListener: no-op callbacks an ad loader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
