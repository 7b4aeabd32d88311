// Stand-in for Google Mobile Ads' NativeAd: media with the aspect ratio a test queued (1.0 by default), a fixed headline; firePaidEvent lets a test fire the paid event.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayDeque;

import standin.StandIn;

public class NativeAd {
    /** Test-only: aspect ratios of the next ads created, in order; 1.0 once empty. */
    public static final ArrayDeque<Float> nextAspectRatios = new ArrayDeque<>();
    /** The ad created last. */
    public static NativeAd lastCreated;

    private final MediaContent mediaContent;
    private OnPaidEventListener onPaidEventListener;
    public boolean destroyed;

    public NativeAd() {
        Float ratio = nextAspectRatios.poll();
        mediaContent = new MediaContent(ratio == null ? 1.0f : ratio);
        lastCreated = this;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public String getHeadline() {
        return "Native ad";
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void firePaidEvent(AdValue value) {
        onPaidEventListener.onPaidEvent(value);
    }

    public void destroy() {
        StandIn.record("NativeAd.destroy", this);
        destroyed = true;
    }
}
