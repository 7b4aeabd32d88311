/*
 * Holds one string and runs one action chosen by the integer kind. The actions pass the string to
 * a Lua callback through Cocos2dxLuaJavaBridge (some after CryptoUtil.encrypt), change ad settings
 * on the AdMobManager singleton, copy it to the clipboard, or share it through FacebookManager.
 * The ad branches first read or write AdMobManager's keys, pools and load flags, then start a
 * reload or refill. Both fields are fixed at construction, so every run of one instance repeats
 * the same action.
 */
package app.bridge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import java.util.HashSet;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AdMobManager;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.cocos2dx.lua.CryptoUtil;
import org.cocos2dx.lua.FacebookManager;
import org.cocos2dx.lua.GooglePayManager;

/**
 * Runnable whose action, selected by {@code kind}, uses the captured {@code message}.
 */
public final class LuaCallTask implements Runnable {
    /**
     * Values 0 to 11 each have their own branch. Any other value, including negatives, sends the
     * message to AppActivity.firebasejavacallluaprint.
     */
    public final int kind;
    /**
     * Must be non-null for kind 4, because split is called on it directly.
     */
    public final String message;

    /**
     * Arguments come in the order message, then kind, which is the reverse of the field order.
     */
    public LuaCallTask(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Passes the message unchanged to the Lua function held in
                // SpindomCallCocosLog.javacallluaprint.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(SpindomCallCocosLog.javacallluaprint, message);
                break;
            }
            case 1: {
                // The message is passed to AdMobManager as the new rewarded ad key.
                AdMobManager.triggerUpdateRewardedAdKey(AdMobManager.getInstance(), message);
                break;
            }
            case 2: {
                // The old key is read before it is overwritten, so the comparison sees the
                // previous value. TextUtils.equals also treats two nulls as equal.
                String oldKey = AdMobManager.getAdInterKey(AdMobManager.getInstance());
                boolean keyChanged = !TextUtils.equals(oldKey, message);
                AdMobManager.setAdInterKey(AdMobManager.getInstance(), message);
                // Only a real key change resets the cached ad to null, the loaded flag to false
                // and the load tp to -1. Sending the same key keeps any ad that is already loaded.
                if (keyChanged) {
                    //清空旧数据和状态
                    AdMobManager.setInterstitialAd(AdMobManager.getInstance(), null);
                    AdMobManager.setInterLoaded(AdMobManager.getInstance(), false);
                    AdMobManager.setLoadInterTp(AdMobManager.getInstance(),-1);
                }

                // Runs whether or not the key changed, so resending a key still starts a load
                // attempt.
                AdMobManager.triggerLoadInterstitialAd(AdMobManager.getInstance()); // 重新加载广告
                break;
            }
            case 3: {
                // Same compare-then-store pattern as kind 2, applied to the native ad key.
                String oldKey = AdMobManager.getAdNativeKey(AdMobManager.getInstance());
                boolean keyChanged = !TextUtils.equals(oldKey, message);
                AdMobManager.setAdNativeKey(AdMobManager.getInstance(), message);
                if (keyChanged) {
                    //清空旧池 + 重置 loading 状态位
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()));
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()));
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()));
                    AdMobManager.setNativeLoadingCount(AdMobManager.getInstance(), 0);
                    AdMobManager.setLoadNativeTp(AdMobManager.getInstance(),-1);
                }

                //强制再次触发补充原生广告池
                AdMobManager.triggerEnsureNativePoolFilled(AdMobManager.getInstance());
                break;
            }
            case 4: {
                // 清洗配置字符串，全部转小写，去除前后空格
                String[] rawArray = message.split(",");
                HashSet<String> cleanSet = new HashSet<>();
                for (String s : rawArray) {
                    String clean = s.trim().toLowerCase();
                    if (!clean.isEmpty()) {
                        cleanSet.add(clean);
                    }
                }

                // 保存合法配置
                AdMobManager.setAllowedNativeOrientations(AdMobManager.getInstance(), cleanSet);

                // 把不允许的方向池清空
                if (!cleanSet.contains("landscape"))
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolLandscape(AdMobManager.getInstance()));
                if (!cleanSet.contains("portrait"))
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolPortrait(AdMobManager.getInstance()));
                if (!cleanSet.contains("square"))
                    AdMobManager.triggerClearPool(AdMobManager.getInstance(), AdMobManager.getNativeAdPoolSquare(AdMobManager.getInstance()));

                // 调试日志
                SpindomCallCocosLog.callluaprint("AdMobManagersetNativeAllowedOrientations: " + cleanSet.toString());

                // 强制尝试拉一次
                AdMobManager.triggerEnsureNativePoolFilled(AdMobManager.getInstance());
                break;
            }
            case 5: {
                // Logs the message in plain form, then sends it encrypted to AdMobManager's
                // callback.
                SpindomCallCocosLog.callluaprint("runNativeCallback runNativeADCallback:>> " + message);
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AdMobManager.getCallBack(AdMobManager.getInstance()), CryptoUtil.encrypt(message));
                break;
            }
            case 6: {
                // Passes the message unchanged to the Lua function in AppActivity.globalgamefunc.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AppActivity.globalgamefunc, message);
                break;
            }
            case 7: {
                // Looks up the clipboard service by its string name through AppActivity.instance,
                // then stores the message as plain text labelled "Copied Text".
                ClipboardManager clipboard = (ClipboardManager) AppActivity.instance.getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("Copied Text", message);
                clipboard.setPrimaryClip(clip);
                break;
            }
            case 8: {
                // The message is passed to FacebookManager as the content of a share.
                FacebookManager.sendShare(FacebookManager.getInstance(), message);
                break;
            }
            case 9: {
                // Same as kind 8, but through the Messenger share call.
                FacebookManager.sendMessengerShare(FacebookManager.getInstance(), message);
                break;
            }
            case 10: {
                SpindomCallCocosLog.callluaprint("runNativeCallback:>> " + message);
                // Facebook results go to Lua unencrypted, unlike kinds 5 and 11.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(FacebookManager.getCallBack(), message);
                break;
            }
            case 11: {
                SpindomCallCocosLog.callluaprint("runNativeCallback:>> " + message);
                // Google Pay results are encrypted with CryptoUtil before they reach the Lua
                // callback.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(GooglePayManager.getCallBack(), CryptoUtil.encrypt(message));
                break;
            }
            default: {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(AppActivity.firebasejavacallluaprint, message);
                break;
            }
        }
    }
}
