/*
 * Drives AdMobManager inside a Robolectric AppActivity, with calls into the ad, consent and
 * AppsFlyer libraries recorded by name. Each test calls init, lets queued main-looper tasks run
 * through idle, and then reads three records: Lua bridge calls, where the text sent to function 7
 * is decrypted into event codes; load and show calls, by name; and the last revenue event. Static
 * switches on RewardedAd, InterstitialAd, AdLoader and the consent classes inject failures, and
 * reset puts them back after each test.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AdMobManagerTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the tasks queued during startup before the records are cleared.
        idle();
        // Drops what startup recorded, so each test sees only its own calls.
        Cocos2dxLuaJavaBridge.calls.clear();
        StandIn.calls.clear();
        // The aspect ratios given, in order, to the next native ads that are created.
        NativeAd.nextAspectRatios.clear();
    }

    @After
    public void reset() {
        // These switches are static, so without this reset they would carry into the next test.
        RewardedAd.showError = null;
        RewardedAd.loadError = null;
        InterstitialAd.showError = null;
        AdLoader.loadError = null;
        ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
        ConsentInformation.consentFormAvailable = false;
        UserMessagingPlatform.formLoadError = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void init() {
        // The orientation list has spaces, mixed case and a trailing comma, and is read as
        // landscape and portrait; 7 is the Lua function that receives the codes.
        AdMobManager.initAdMob(" Landscape ,PORTRAIT,", "rk", "ik", 7);
    }

    /** The codes the ad callback (Lua function 7) received, decrypted. */
    static List<String> codes() {
        // Runs queued tasks first, so callbacks posted to the main looper are counted.
        idle();
        List<String> codes = new ArrayList<>();
        for (Object[] call : Cocos2dxLuaJavaBridge.calls) {
            if ((int) call[0] == 7) codes.add(CryptoUtil.decrypt((String) call[1]));
        }
        return codes;
    }

    static List<Object> loads(String call) {
        List<Object> units = new ArrayList<>();
        // The first argument of each recorded call, which is the ad unit key.
        for (List<Object> args : StandIn.callsTo(call)) units.add(args.get(0));
        return units;
    }

    /** The values of the last ad revenue event sent to AppsFlyer. */
    static Map<?, ?> revenue() {
        List<List<Object>> events = StandIn.callsTo("AppsFlyerLib.logEvent");
        // The second argument of the latest logEvent call is its values map.
        return (Map<?, ?>) events.get(events.size() - 1).get(1);
    }

    @Test
    public void initRunsOnceAndCopiesSettingsBeforeUmp() {
        init();
        // The second call must not initialize again.
        init();
        idle();
        assertEquals(1, StandIn.callsTo("MobileAds.initialize").size());
        assertEquals(Set.of("landscape", "portrait"), AdMobManager.getAllowedNativeOrientations(AdMobManager.getInstance()));
        // The rewarded key is loaded twice and the interstitial key once.
        assertEquals(List.of("rk", "rk"), loads("RewardedAd.load"));
        assertEquals(List.of("ik"), loads("InterstitialAd.load"));
        assertTrue(AdMobManager.isRewardedAdReady());
    }

    @Test
    public void consentFormShownUntilObtainedAndLoadFailureReported() {
        ConsentInformation.consentFormAvailable = true;
        ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.REQUIRED;
        // The form fails to load, so init reports code 101.
        UserMessagingPlatform.formLoadError = new FormError(1, "offline");
        init();
        assertEquals(List.of("101"), codes());

        UserMessagingPlatform.formLoadError = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        init();
        assertEquals(1, StandIn.callsTo("ConsentForm.show").size());
        // One more main-looper task shows the form again while consent is still required.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(2, StandIn.callsTo("ConsentForm.show").size());
        // Nothing loads while consent is still required.
        assertTrue(loads("RewardedAd.load").isEmpty());
        ConsentInformation.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        // Once consent is OBTAINED, the queued tasks start the loads.
        idle();
        assertEquals(List.of("rk", "rk"), loads("RewardedAd.load"));
        assertEquals(List.of("ik"), loads("InterstitialAd.load"));
    }

    @Test
    public void rewardedShowFailureKeyChangeAndRevenue() {
        init();
        idle();
        AdMobManager.showRewardedAd();
        // One show yields codes 0, 2 and 1 in that order, and a third load follows.
        assertEquals(List.of("0", "2", "1"), codes());
        assertEquals(List.of("rk", "rk", "rk"), loads("RewardedAd.load"));
        // 1500000 micros becomes 1.5 in af_revenue; the currency appears under both keys and no
        // country is sent.
        RewardedAd.lastShown.firePaidEvent(new AdValue(0, "USD", 1500000));
        assertEquals(List.of(1.5, "USD", "rk", "REWARDED", "USD", false), List.of(revenue().get("af_revenue"), revenue().get("af_currency"),
                revenue().get("ad_unit"), revenue().get("ad_type"), revenue().get("currencyCode"), revenue().containsKey("country")));
        RewardedAd.showError = new AdError(1, "expired", "test");
        // A show failure adds code 3.
        AdMobManager.showRewardedAd();
        assertEquals(List.of("0", "2", "1", "3"), codes());
        RewardedAd.loadError = new LoadAdError(3, "no fill", "test");
        AdMobManager.setRewardedAdKey("rk2");
        // Entries 4 and 5 are the two loads for rk2; since those loads fail, no rewarded ad is
        // ready afterwards.
        assertEquals(List.of("rk2", "rk2"), loads("RewardedAd.load").subList(4, 6));
        idle();
        assertFalse(AdMobManager.isRewardedAdReady());
    }

    @Test
    public void interstitialCodesKeyChangeAndRevenue() {
        init();
        idle();
        AdMobManager.setInterstitialAdKey("ik2");
        idle();
        AdMobManager.showInterstitialAd();
        // The show uses the ad loaded with the new key.
        assertEquals("ik2", InterstitialAd.lastShown.getAdUnitId());
        InterstitialAd.lastShown.getFullScreenContentCallback().onAdClicked();
        idle();
        InterstitialAd.showError = new AdError(1, "expired", "test");
        AdMobManager.showInterstitialAd();
        assertEquals(List.of("6", "10", "8", "7", "9"), codes());
        assertEquals(List.of("ik", "ik2", "ik2", "ik2"), loads("InterstitialAd.load"));
        // 250000 micros becomes 0.25.
        InterstitialAd.lastShown.firePaidEvent(new AdValue(0, "EUR", 250000));
        assertEquals(List.of(0.25, "ik2", "INTERSTITIAL", "EUR", false), List.of(revenue().get("af_revenue"), revenue().get("ad_unit"),
                revenue().get("ad_type"), revenue().get("currencyCode"), revenue().containsKey("country")));
    }

    @Test
    public void nativePoolsShowHideAndReset() throws Exception {
        init();
        idle();
        // square is not allowed: destroyed, and a third load takes its place
        NativeAd.nextAspectRatios.addAll(List.of(1.0f, 1.5f, 0.5f, 1.6f, 0.6f));
        AdMobManager.setNativeAdKey("nk");
        idle();
        assertEquals(3, loads("AdLoader.loadAd").size());
        assertEquals(1, StandIn.callsTo("NativeAd.destroy").size());
        // The width of 300.9 ends up as 300 in the layout params.
        AdMobManager.showNativeAdAt("portrait", "t1", 300.9f, 200, 10, 20);
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad view is the last child added to the content frame.
        NativeAdView view = (NativeAdView) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(List.of(300, 200, 10, 20), List.of(params.width, params.height, params.leftMargin, params.topMargin));
        // 3000000 micros becomes 3.0.
        NativeAd.lastCreated.firePaidEvent(new AdValue(0, "USD", 3000000));
        assertEquals(List.of(3.0, "nk", "NATIVE", "USD", false), List.of(revenue().get("af_revenue"), revenue().get("ad_unit"),
                revenue().get("ad_type"), revenue().get("currencyCode"), revenue().containsKey("country")));
        // the refill brought a landscape ad; portrait is empty, so a landscape one is shown
        AdMobManager.showNativeAdAt("portrait", "t2", 100, 100, 0, 0);
        idle();
        AdMobManager.closeNativeAd("t1");
        // Closing by tag detaches the view and destroys its ad.
        assertNull(view.getParent());
        assertEquals(2, StandIn.callsTo("NativeAd.destroy").size());
        AdMobManager.setNativeAllowedOrientations("portrait,square");
        idle();
        // Narrowing the list to portrait and square destroys one more pooled ad.
        assertEquals(3, StandIn.callsTo("NativeAd.destroy").size());
        AdLoader.loadError = new LoadAdError(3, "no fill", "test");
        AdMobManager.setNativeAdKey("nk2");
        // Changing the key destroys the two remaining pooled ads at once, before idle runs.
        assertEquals(5, StandIn.callsTo("NativeAd.destroy").size());
        idle();
        // With loads failing and the pools empty, a landscape request has nothing to show.
        AdMobManager.showNativeAdAt("landscape", "t3", 100, 100, 0, 0);
        // Each code 15 is JSON carrying the tag and the orientation actually shown; t2 asked for
        // portrait but got landscape.
        assertEquals(List.of("13", "13", "{\"code\":\"15\",\"tag\":\"t1\",\"orientation\":\"portrait\"}", "13",
                "{\"code\":\"15\",\"tag\":\"t2\",\"orientation\":\"landscape\"}", "13", "13", "14", "14", "14", "14", "14"), codes());
        // Loads 6 to 9 are all for nk2.
        assertEquals(List.of("nk2", "nk2", "nk2", "nk2"), loads("AdLoader.loadAd").subList(6, 10));
    }
}
