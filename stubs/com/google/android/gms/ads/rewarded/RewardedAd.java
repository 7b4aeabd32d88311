// Stand-in for Google Mobile Ads' RewardedAd: load reports a new ad on the main looper, as the SDK answers later, or the failure a test set in loadError; show() plays showed, impression, reward and dismissed (or the show failure a test set in showError); firePaidEvent lets a test fire the paid event.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

import standin.StandIn;

public class RewardedAd {
    /** Test-only: while set, every load fails with this error. */
    public static LoadAdError loadError;
    /** Test-only: while set, every show fails with this error. */
    public static AdError showError;
    /** The ad show() was last called on. */
    public static RewardedAd lastShown;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        StandIn.record("RewardedAd.load", adUnitId);
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void firePaidEvent(AdValue value) {
        onPaidEventListener.onPaidEvent(value);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StandIn.record("RewardedAd.show", adUnitId);
        lastShown = this;
        if (showError != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(showError);
            return;
        }
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdImpression();
        rewardListener.onUserEarnedReward(new RewardItem() {});
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
