/*
 * Handles each loaded native ad. It decrements the in-flight load count, sets the load state to 1
 * and asks the manager for the ad's orientation. An ad whose orientation is not in the allowed set
 * is destroyed and a pool refill is triggered. Otherwise the ad is queued in the landscape,
 * portrait or square pool, 13 is sent to Lua, and a paid-event listener is attached.
 */
package org.cocos2dx.lua;

import androidx.recyclerview.widget.TargetWrapper;

import com.google.android.gms.ads.nativead.NativeAd;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final AdMobManager manager;

   public NativeAdLoadedListener(AdMobManager adMobManager) {
      this.manager = adMobManager;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      int loadingCount = AdMobManager.getNativeLoadingCount(manager);
      AdMobManager.setNativeLoadingCount(manager, Math.max(0, loadingCount - 1));
      AdMobManager.setLoadNativeTp(manager, 1);
      String orientation = AdMobManager.queryAdOrientation(AdMobManager.getInstance(), nativeAd);
      boolean hasVideo = nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent();
      SpindomCallCocosLog.callluaprint("AdMobManager" + "loadNativeAd onNativeAdLoaded orientation: " + orientation + " hasVideo: " + hasVideo);
      if (!AdMobManager.getAllowedNativeOrientations(AdMobManager.getInstance()).contains(orientation)) {
         SpindomCallCocosLog.callluaprint("AdMobManager" + "loadNativeAd orientation [" + orientation + "] not allowed, destroying");
         nativeAd.destroy();
         AdMobManager.triggerEnsureNativePoolFilled(AdMobManager.getInstance());
      } else {
         // Any allowed orientation other than landscape or portrait goes to the square pool,
         // whatever string the query returned.
         if (orientation.equals("landscape")) {
            AdMobManager.getNativeAdPoolLandscape(manager).offer(nativeAd);
         } else if (orientation.equals("portrait")) {
            AdMobManager.getNativeAdPoolPortrait(manager).offer(nativeAd);
         } else {
            AdMobManager.getNativeAdPoolSquare(manager).offer(nativeAd);
         }

         AdMobManager.runNativeCallback("13");
         SpindomCallCocosLog.callluaprint("AdMobManager" + "loadNativeAd onNativeAdLoaded: " + orientation);
         nativeAd.setOnPaidEventListener(new TargetWrapper(this, false, nativeAd, 20));
      }
   }
}
