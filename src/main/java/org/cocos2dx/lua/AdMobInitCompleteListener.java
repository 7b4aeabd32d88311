package org.cocos2dx.lua;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * AdMob SDK 初始化完成：切換 initialized 旗標，再依序做 setter 與 UMP 初始化。
 */
public final class AdMobInitCompleteListener implements OnInitializationCompleteListener {

    public final AdMobInitTask config;

    public AdMobInitCompleteListener(final AdMobInitTask config) {
        this.config = config;
    }

    /**
     * Order matters here. The initialized flag is set first and the keys and callback are copied
     * from the task before UMP starts. A consent success may then begin loading ads with those
     * keys.
     */
    @Override
    public void onInitializationComplete(final InitializationStatus initializationStatus) {
        SpindomCallCocosLog.callluaprint("AdMobManager initAdMob MobileAds init ok... ");
        AdMobManager.markInitialized(AdMobManager.getInstance());

        AdMobManager admob = AdMobManager.getInstance();
        AdMobManager.setAdKey(admob, config.rewardedKey);
        AdMobManager.setAdInterKey(AdMobManager.getInstance(), config.interKey);
        AdMobManager.setCallBack(AdMobManager.getInstance(), config.luaCallback);

        AdMobManager.getInstance().initUmp();
    }
}
