/*
 * Handles the dismissal of a UMP consent form. If the consent status is now OBTAINED, it marks the
 * manager as UMP-accepted and starts rewarded pool filling and interstitial loading. Otherwise it
 * calls loadForm to show the form again, and this repeats until consent is obtained.
 */
package org.cocos2dx.lua;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class ConsentFormDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ConsentFormLoadListener consentLoader;

   public ConsentFormDismissedListener(ConsentFormLoadListener consentLoader) {
      this.consentLoader = consentLoader;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      ConsentFormLoadListener loader = this.consentLoader;
      // The FormError argument is never checked; the branch depends only on the current consent
      // status.
      if (AdMobManager.getConsentInformation(loader.admobManager).getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
         SpindomCallCocosLog.callluaprint("AdMobManager" + "loadForm start requesting ads");
         AdMobManager manager = loader.admobManager;
         AdMobManager.markUmpAccepted(manager);
         AdMobManager.triggerEnsureRewardedPoolFilled(manager);
         AdMobManager.triggerLoadInterstitialAd(manager);
      } else {
         SpindomCallCocosLog.callluaprint("AdMobManager" + "loadForm reloading form. ");
         loader.admobManager.loadForm();
      }

   }
}
