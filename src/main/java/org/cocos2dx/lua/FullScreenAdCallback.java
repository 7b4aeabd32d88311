/*
 * Full-screen content callback for the showAd and showInterAd paths. It reports status strings to
 * Lua through AdMobManager.runNativeCallback. The showAd path sends 0 when shown, 1 when dismissed
 * and 3 when showing fails. The interstitial path sends 6 when shown, 7 when clicked, 8 when
 * dismissed, 9 when showing fails and 10 on an impression.
 */
package org.cocos2dx.lua;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

// kind 0 serves showAd, any other value serves showInterAd
public final class FullScreenAdCallback extends FullScreenContentCallback {
   /**
    * Clicks and impressions are reported only when kind is exactly 1. Any other non-zero kind
    * takes the interstitial path for shown, dismissed and failed, but uses the base class for
    * clicks and impressions.
    */
   public final int kind;

   public FullScreenAdCallback(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public void onAdClicked() {
      switch (this.kind) {
         case 1:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd Ad was clicked.");
            AdMobManager.runNativeCallback("7");
            break;
         default:
            super.onAdClicked();
      }

   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch (this.kind) {
         case 0:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showAd Ad closed. and load next ad ");
            AdMobManager.triggerUpdateRewardedAvailabilityFlag(AdMobManager.getInstance());
            AdMobManager.runNativeCallback("1");
            break;
         default:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd Ad dismissed fullscreen content.");
            AdMobManager manager = AdMobManager.getInstance();
            // The shown interstitial cannot be shown again, so the loaded flag is cleared before
            // the next load is triggered and 8 is sent.
            AdMobManager.setInterLoaded(manager, false);
            AdMobManager.triggerLoadInterstitialAd(manager);
            AdMobManager.runNativeCallback("8");
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      switch (this.kind) {
         case 0:
            AdMobManager manager = AdMobManager.getInstance();
            // A failure to show refreshes the rewarded availability flag, just as a dismissal
            // does, before 3 is sent.
            AdMobManager.triggerUpdateRewardedAvailabilityFlag(manager);
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showAd Ad failed to display.");
            AdMobManager.runNativeCallback("3");
            break;
         default:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd Ad failed to show fullscreen content.");
            AdMobManager interManager = AdMobManager.getInstance();
            AdMobManager.setInterLoaded(interManager, false);
            AdMobManager.triggerLoadInterstitialAd(interManager);
            AdMobManager.runNativeCallback("9");
      }

   }

   @Override
   public void onAdImpression() {
      switch (this.kind) {
         case 1:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd Ad recorded an impression.");
            AdMobManager.runNativeCallback("10");
            break;
         default:
            super.onAdImpression();
      }

   }

   @Override
   public final void onAdShowedFullScreenContent() {
      switch (this.kind) {
         case 0:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showAd Ad opened. ");
            AdMobManager.runNativeCallback("0");
            break;
         default:
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd Ad showed fullscreen content.");
            AdMobManager.runNativeCallback("6");
      }

   }
}
