/*
 * Reports a failed consent form load to Lua by sending the fixed string "101" through
 * AdMobManager.runNativeCallback; the FormError is neither logged nor passed on.
 */
package org.cocos2dx.lua;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * UMP consent form 載入失敗：印出 log 並通知 Lua 錯誤碼 "101"。
 */
public final class ConsentFormFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        SpindomCallCocosLog.callluaprint("AdMobManager" + "onConsentFormLoadFailure Handle Error. ");
        AdMobManager.runNativeCallback("101");
    }
}
