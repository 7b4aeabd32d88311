/*
 * Handles a failed native-ad load: decrements the manager's in-flight native load count, sets the
 * load state to 2, sends 14 to Lua, and logs the error message and code.
 */
package org.cocos2dx.lua;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class NativeAdLoadFailureListener extends AdListener {
   public final AdMobManager manager;

   public NativeAdLoadFailureListener(AdMobManager adMobManager) {
      super();
      this.manager = adMobManager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
      int loadingCount = AdMobManager.getNativeLoadingCount(manager);
      // Clamped at zero, so an extra failure callback cannot push the count below zero.
      AdMobManager.setNativeLoadingCount(manager, Math.max(0, loadingCount - 1));
      AdMobManager.setLoadNativeTp(manager, 2);
      AdMobManager.runNativeCallback("14");
      SpindomCallCocosLog.callluaprint("AdMobManager" + "loadNativeAd onAdFailedToLoad: " + adError.getMessage() + " code: " + adError.getCode());
   }
}
