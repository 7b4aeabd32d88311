/*
 * Pairs a shown native ad with the view built for it; instances are stored per tag.
 */
package org.cocos2dx.lua;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHolder {
   public NativeAd nativeAd;
   public NativeAdView adView;
}
