package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app with Robolectric as its host and makes the calls the game's Lua makes first. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).create().start().resume();
        SpindomCallCocosLog.setjavacallluaprint(1);
        AdMobManager.initAdMob("landscape,portrait,square", "rewarded-key", "interstitial-key", 2);
        GooglePayManager.loadGooglePlay(3);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
