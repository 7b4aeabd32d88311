package org.cocos2dx.lua;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/***
 * Callback when the consent form is loaded.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final AdMobManager admobManager;

    public ConsentFormLoadListener(final AdMobManager admobManager) { this.admobManager = admobManager; }

    /***
     * Callback when the consent form is loaded.
     * @param consentForm The consent form that is ready to be used.
     */
    @Override public final void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        if (AdMobManager.getConsentInformation(admobManager).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(AdMobManager.getActivity(admobManager), new ConsentFormDismissedListener(this));
        } else {
            AdMobManager.markUmpAccepted(admobManager);
            SpindomCallCocosLog.callluaprint("AdMobManagerloadForm already accept. ");
            AdMobManager.triggerEnsureRewardedPoolFilled(admobManager);
            AdMobManager.triggerLoadInterstitialAd(admobManager);
        }
    }
}
