/*
 * Decides what follows a successful consent info update for the given manager: load the consent
 * form when one is available, or else mark consent accepted and start loading rewarded and
 * interstitial ads.
 */
package org.cocos2dx.lua;

import com.google.android.ump.ConsentInformation;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * UMP consent info 更新成功：
 *  - 若 consent form 可用 → 觸發載入。
 *  - 否則標記 accepted 並繼續初始化廣告。
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final AdMobManager manager;

    public ConsentUpdateSuccessListener(final AdMobManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (AdMobManager.getConsentInformation(manager).isConsentFormAvailable()) {
            SpindomCallCocosLog.callluaprint("AdMobManager" + "initUmp start loadForm() ");
            manager.loadForm();
        } else {
            SpindomCallCocosLog.callluaprint("AdMobManager" + "initUmp noneed loadForm() ");
            // Accepted is marked before the two load triggers, so both run with consent already
            // recorded.
            AdMobManager.markUmpAccepted(manager);
            AdMobManager.triggerEnsureRewardedPoolFilled(manager);
            AdMobManager.triggerLoadInterstitialAd(manager);
        }
    }
}
