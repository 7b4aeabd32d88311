/*
 * Wraps the Google Mobile Ads SDK for Lua, keeping one shared manager that the constructor
 * registers and every Lua entry point dereferences, so the manager must be constructed before Lua
 * calls in. Entry points post their work to the UI thread, where loads, shows and key changes run.
 * The static methods that take a manager let outside tasks and listeners read and change its
 * state. Every load is gated on umpAccepted and a non-empty key. Each pool is topped up by
 * counting cached ads plus loads in flight against a fixed target, and a load result only changes
 * the pools and flags, which later show calls read.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.view.ViewGroup;

import adapters.AdapterDelegate;

import app.bridge.LuaCallTask;
import app.profile.util.ProfileAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * AdMob for Lua: UMP consent, a pool of rewarded ads, one interstitial and three native pools by
 * orientation. Results reach Lua as codes through runNativeCallback; the public static methods at
 * the end are the Lua entry points.
 */
public final class AdMobManager {
    /**
     * Target for cached plus in-flight rewarded ads; the native target below is shared by all
     * three orientation pools together.
     */
    private static final int REWARDED_POOL_SIZE = 2;
    private static final int NATIVE_POOL_SIZE = 2;
    /** Test devices for a UMP test release; off in a release build. */
    private static final boolean TEST_UMP_RELEASE = false;
    /**
     * Empty list that getTestDeviceIds hands out as is.
     */
    private static final List<String> TEST_DEVICE_IDS = new ArrayList<>();

    /**
     * Last manager constructed; the static entry points dereference it without a null check.
     */
    private static AdMobManager sInstance;

    private final Activity mActivity;
    private boolean initialized = false;
    /**
     * Gate checked first by every ensure and load method; until it is true, no ad request is made.
     */
    private boolean umpAccepted = false;
    private ConsentInformation consentInformation;
    /**
     * Lua function id stored and read through setCallBack and getCallBack.
     */
    private int mCallBack = 0;

    private String adKey = "";
    private final Queue<RewardedAd> rewardedPool = new ArrayDeque<>();
    /**
     * Rewarded loads started but not yet answered; counted with the pool so the fill loop does not
     * start extra requests.
     */
    private int rewardedLoadingCount = 0;
    /**
     * Value returned by isRewardedAdReady; set on each successful load and recomputed from the
     * pool by triggerUpdateRewardedAvailabilityFlag.
     */
    private boolean rewardedAvailable = false;

    private String adInterKey = "";
    private InterstitialAd interstitialAd;
    private boolean interLoaded = false;
    /** -1 none, 0 loading, 1 loaded, 2 failed. */
    private int loadInterTp = -1;

    private String adNativeKey = "";
    private final Queue<NativeAd> nativeAdPoolLandscape = new ArrayDeque<>();
    private final Queue<NativeAd> nativeAdPoolPortrait = new ArrayDeque<>();
    private final Queue<NativeAd> nativeAdPoolSquare = new ArrayDeque<>();
    /**
     * One in-flight count for native loads of every orientation, since the loader cannot know the
     * orientation before the ad arrives.
     */
    private int nativeLoadingCount = 0;
    /** -1 none, 0 loading, 1 loaded, 2 failed. */
    private int loadNativeTp = -1;
    /**
     * Starts with all three orientations; an empty set stops native loading altogether.
     */
    private Set<String> allowedNativeOrientations = new HashSet<>(Arrays.asList("landscape", "portrait", "square"));
    /**
     * Native ads on screen, keyed by the tag Lua passed; hideNativeAd removes by the same tag.
     */
    private final Map<String, NativeAdHolder> nativeAdViews = new HashMap<>();

    public AdMobManager(Activity activity) {
        // Keeps the activity that every load, show and runOnUiThread call uses.
        mActivity = activity;
        // A second construction replaces the shared manager that the static entry points use.
        sInstance = this;
    }

    public static AdMobManager getInstance() {
        return sInstance;
    }

    public static Activity getContext(AdMobManager manager) {
        return manager.mActivity;
    }

    public static Activity getActivity(AdMobManager manager) {
        return manager.mActivity;
    }

    public static boolean isInit(AdMobManager manager) {
        return manager.initialized;
    }

    public static void markInitialized(AdMobManager manager) {
        manager.initialized = true;
    }

    public static boolean isTestUmpRelease() {
        return TEST_UMP_RELEASE;
    }

    public static List<String> getTestDeviceIds() {
        return TEST_DEVICE_IDS;
    }

    public static ConsentInformation getConsentInformation(AdMobManager manager) {
        return manager.consentInformation;
    }

    /** Asks UMP for the consent state; success goes to ConsentUpdateSuccessListener. */
    public void initUmp() {
        // A failed update is only logged; umpAccepted stays false, so no ads load.
        consentInformation = UserMessagingPlatform.getConsentInformation(mActivity);
        consentInformation.requestConsentInfoUpdate(mActivity, new ConsentRequestParameters.Builder().build(),
                new ConsentUpdateSuccessListener(this),
                formError -> SpindomCallCocosLog.callluaprint("AdMobManager" + "initUmp update failed: " + formError.getMessage()));
    }

    public void loadForm() {
        // Success and failure go to separate listener objects, with only the success listener
        // given this manager.
        UserMessagingPlatform.loadConsentForm(mActivity, new ConsentFormLoadListener(this), new ConsentFormFailureListener());
    }

    /** Consent is settled: ads may load. The consent paths start rewarded and interstitial; native starts here. */
    public static void markUmpAccepted(AdMobManager manager) {
        manager.umpAccepted = true;
        // Starts only the native pool here.
        triggerEnsureNativePoolFilled(manager);
    }

    public static void setCallBack(AdMobManager manager, int callBack) {
        manager.mCallBack = callBack;
    }

    public static int getCallBack(AdMobManager manager) {
        return manager.mCallBack;
    }

    /** Sends code to the Lua callback on the GL thread (encrypted by LuaCallTask 5). */
    public static void runNativeCallback(String code) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new LuaCallTask(code, 5));
    }

    // Rewarded

    public static void setAdKey(AdMobManager manager, String key) {
        manager.adKey = key;
    }

    /** A new key empties the pool; either way the pool is filled again. */
    public static void triggerUpdateRewardedAdKey(AdMobManager manager, String key) {
        // The same key keeps the pool and only tops it up. A new key drops cached ads and resets
        // the count to 0; loads still in flight then decrement through Math.max, which keeps the
        // count at 0.
        if (!key.equals(manager.adKey)) {
            manager.adKey = key;
            manager.rewardedPool.clear();
            manager.rewardedAvailable = false;
            manager.rewardedLoadingCount = 0;
        }
        triggerEnsureRewardedPoolFilled(manager);
    }

    public static void triggerEnsureRewardedPoolFilled(AdMobManager manager) {
        manager.ensureRewardedPoolFilled();
    }

    /** Availability follows the pool; a pool running low is refilled. */
    public static void triggerUpdateRewardedAvailabilityFlag(AdMobManager manager) {
        // Recomputes availability from the pool before refilling, so the flag never stays true for
        // an empty pool.
        manager.rewardedAvailable = !manager.rewardedPool.isEmpty();
        manager.ensureRewardedPoolFilled();
    }

    private void ensureRewardedPoolFilled() {
        // Without consent or a key there is nothing to request; the next trigger call retries.
        if (!umpAccepted || adKey == null || adKey.isEmpty()) {
            return;
        }
        // Example: pool 0 and loading 0 start two loads; pool 1 and loading 0 start one; pool 1
        // and loading 1 start none.
        while (rewardedPool.size() + rewardedLoadingCount < REWARDED_POOL_SIZE) {
            // Incremented before the asynchronous load so the loop condition sees it at once and
            // the loop ends.
            rewardedLoadingCount++;
            SpindomCallCocosLog.callluaprint("AdMobManager" + "loadRewardedAd " + adKey);
            RewardedAd.load(mActivity, adKey, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Math.max keeps the count from going below 0 when it was reset while this
                    // load was in flight.
                    rewardedLoadingCount = Math.max(0, rewardedLoadingCount - 1);
                    rewardedPool.offer(ad);
                    rewardedAvailable = true;
                    SpindomCallCocosLog.callluaprint("AdMobManager" + "loadRewardedAd onAdLoaded, pool: " + rewardedPool.size());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failure only frees the slot; no retry is started here, so the next ensure
                    // call refills.
                    rewardedLoadingCount = Math.max(0, rewardedLoadingCount - 1);
                    SpindomCallCocosLog.callluaprint("AdMobManager" + "loadRewardedAd onAdFailedToLoad: " + error.getMessage());
                }
            });
        }
    }

    private void showRewarded() {
        // poll removes the ad from the pool, so each rewarded ad is shown at most once.
        RewardedAd ad = rewardedPool.poll();
        if (ad == null) {
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showAd no rewarded ad ready");
            // Code "3" tells Lua that nothing was ready to show.
            runNativeCallback("3");
            // Clears the ready flag for the empty pool and starts new loads.
            triggerUpdateRewardedAvailabilityFlag(this);
            return;
        }
        // The argument 0 marks the full-screen callbacks as coming from a rewarded ad; the
        // interstitial passes 1.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(0));
        ad.setOnPaidEventListener(new AdapterDelegate(ad));
        // "2" is the earned reward, the code FullScreenAdCallback's list leaves free.
        ad.show(mActivity, rewardItem -> runNativeCallback("2"));
    }

    // Interstitial

    public static String getAdInterKey(AdMobManager manager) {
        return manager.adInterKey;
    }

    public static void setAdInterKey(AdMobManager manager, String key) {
        manager.adInterKey = key;
    }

    public static void setInterstitialAd(AdMobManager manager, InterstitialAd ad) {
        manager.interstitialAd = ad;
    }

    public static void setInterLoaded(AdMobManager manager, boolean loaded) {
        manager.interLoaded = loaded;
    }

    public static void setLoadInterTp(AdMobManager manager, int tp) {
        manager.loadInterTp = tp;
    }

    /** Loads one interstitial unless one is loaded or loading. */
    public static void triggerLoadInterstitialAd(AdMobManager manager) {
        manager.loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Skips when an ad is already loaded or a load is in flight (state 0); state 2 after a
        // failure lets a new attempt through.
        if (!umpAccepted || adInterKey == null || adInterKey.isEmpty() || interLoaded || loadInterTp == 0) {
            return;
        }
        // Set before the request so a second call during loading returns at the guard.
        loadInterTp = 0;
        SpindomCallCocosLog.callluaprint("AdMobManager" + "loadInterstitialAd " + adInterKey);
        InterstitialAd.load(mActivity, adInterKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The loaded ad is kept in the field that showInterstitial reads.
                interstitialAd = ad;
                interLoaded = true;
                loadInterTp = 1;
                SpindomCallCocosLog.callluaprint("AdMobManager" + "loadInterstitialAd onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clears any earlier ad so showInterstitial reports "not loaded".
                interstitialAd = null;
                interLoaded = false;
                loadInterTp = 2;
                SpindomCallCocosLog.callluaprint("AdMobManager" + "loadInterstitialAd onAdFailedToLoad: " + error.getMessage());
            }
        });
    }

    private void showInterstitial() {
        InterstitialAd ad = interstitialAd;
        if (!interLoaded || ad == null) {
            SpindomCallCocosLog.callluaprint("AdMobManager" + "showInterAd not loaded");
            // Code "9" tells Lua no interstitial was loaded; a load is then attempted for the next
            // show.
            runNativeCallback("9");
            loadInterstitialAd();
            return;
        }
        // The field is cleared before showing so the same ad object is not shown twice.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenAdCallback(1));
        ad.setOnPaidEventListener(new ProfileAdapter(ad));
        ad.show(mActivity);
    }

    // Native

    public static String getAdNativeKey(AdMobManager manager) {
        return manager.adNativeKey;
    }

    public static void setAdNativeKey(AdMobManager manager, String key) {
        manager.adNativeKey = key;
    }

    public static Queue<NativeAd> getNativeAdPoolLandscape(AdMobManager manager) {
        return manager.nativeAdPoolLandscape;
    }

    public static Queue<NativeAd> getNativeAdPoolPortrait(AdMobManager manager) {
        return manager.nativeAdPoolPortrait;
    }

    public static Queue<NativeAd> getNativeAdPoolSquare(AdMobManager manager) {
        return manager.nativeAdPoolSquare;
    }

    public static int getNativeLoadingCount(AdMobManager manager) {
        return manager.nativeLoadingCount;
    }

    public static void setNativeLoadingCount(AdMobManager manager, int count) {
        manager.nativeLoadingCount = count;
    }

    public static void setLoadNativeTp(AdMobManager manager, int tp) {
        manager.loadNativeTp = tp;
    }

    public static Set<String> getAllowedNativeOrientations(AdMobManager manager) {
        return manager.allowedNativeOrientations;
    }

    public static void setAllowedNativeOrientations(AdMobManager manager, Set<String> orientations) {
        manager.allowedNativeOrientations = orientations;
    }

    public static Map<String, NativeAdHolder> getNativeAdViews(AdMobManager manager) {
        return manager.nativeAdViews;
    }

    /** Destroys and removes every ad of the pool. */
    public static void triggerClearPool(AdMobManager manager, Queue<NativeAd> pool) {
        NativeAd ad;
        // poll both removes and returns each ad, so the pool ends empty even if destroy is slow;
        // an empty pool does nothing.
        while ((ad = pool.poll()) != null) {
            ad.destroy();
        }
    }

    /** Loads native ads until cached and loading ones reach the pool size. */
    public static void triggerEnsureNativePoolFilled(AdMobManager manager) {
        manager.ensureNativePoolFilled();
    }

    private void ensureNativePoolFilled() {
        // An empty orientation set also blocks loading, since no pool would be allowed to take the
        // ads.
        if (!umpAccepted || adNativeKey == null || adNativeKey.isEmpty() || allowedNativeOrientations.isEmpty()) {
            return;
        }
        // Sums all three pools plus in-flight loads. Example: landscape 1, portrait 0, square 0,
        // loading 0 gives 1 < 2, so one load starts.
        while (nativeAdPoolLandscape.size() + nativeAdPoolPortrait.size() + nativeAdPoolSquare.size() + nativeLoadingCount < NATIVE_POOL_SIZE) {
            // Counted before the request so the loop sees it and stops at the target.
            nativeLoadingCount++;
            // State 0 means loading and is set again for each request started.
            loadNativeTp = 0;
            SpindomCallCocosLog.callluaprint("AdMobManager" + "loadNativeAd " + adNativeKey);
            // Each builder makes one request; both listeners receive this manager to file the ad
            // in a pool or release the loading slot.
            new AdLoader.Builder(mActivity, adNativeKey)
                    .forNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new NativeAdLoadFailureListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /** From the media aspect ratio: above 1.1 landscape, below 0.9 portrait, else (or unknown) square. */
    public static String queryAdOrientation(AdMobManager manager, NativeAd nativeAd) {
        MediaContent content = nativeAd.getMediaContent();
        // Missing media content is treated as ratio 0, which falls into square below.
        float ratio = content == null ? 0f : content.getAspectRatio();
        // A zero or negative ratio means the size is unknown, so square is used.
        if (ratio <= 0f) {
            return "square";
        }
        // Example: a 16:9 ratio of about 1.78 gives landscape; 9:16 of about 0.56 gives portrait;
        // 1.0 falls between 0.9 and 1.1 and gives square.
        if (ratio > 1.1f) {
            return "landscape";
        }
        return ratio < 0.9f ? "portrait" : "square";
    }

    /** Removes the ad shown under tag from the screen and destroys it. */
    public static void hideNativeAd(String tag) {
        // remove both looks up and unregisters the tag; an unknown tag makes this a no-op.
        NativeAdHolder holder = sInstance.nativeAdViews.remove(tag);
        if (holder == null) {
            return;
        }
        ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
        holder.adView.destroy();
        holder.nativeAd.destroy();
    }

    // Lua entry points; each runs its work on the UI thread.

    /** orientations: allowed native orientations, comma-separated; then the rewarded and interstitial keys and the Lua callback. */
    public static void initAdMob(String orientations, String rewardedKey, String interKey, int luaCallback) {
        // Setup runs later on the UI thread, so these values take effect only after this call
        // returns.
        sInstance.mActivity.runOnUiThread(new AdMobInitTask(orientations, rewardedKey, interKey, luaCallback));
    }

    public static void setRewardedAdKey(String key) {
        // The key setters differ only in the kind number passed with the string to LuaCallTask,
        // which runs on the UI thread.
        sInstance.mActivity.runOnUiThread(new LuaCallTask(key, 1));
    }

    public static void setInterstitialAdKey(String key) {
        sInstance.mActivity.runOnUiThread(new LuaCallTask(key, 2));
    }

    public static void setNativeAdKey(String key) {
        sInstance.mActivity.runOnUiThread(new LuaCallTask(key, 3));
    }

    public static void setNativeAllowedOrientations(String orientations) {
        sInstance.mActivity.runOnUiThread(new LuaCallTask(orientations, 4));
    }

    public static boolean isRewardedAdReady() {
        // Reads the flag directly on the caller's thread without posting, so it shows the state as
        // of the last UI-thread update.
        return sInstance.rewardedAvailable;
    }

    public static void showRewardedAd() {
        // The show runs on the UI thread, and its result reaches Lua later as a callback code, not
        // as a return value.
        sInstance.mActivity.runOnUiThread(sInstance::showRewarded);
    }

    public static void showInterstitialAd() {
        sInstance.mActivity.runOnUiThread(sInstance::showInterstitial);
    }

    public static void showNativeAdAt(String orientation, String tag, float width, float height, float leftMargin, float topMargin) {
        // Sizes and margins pass unchanged to NativeAdShowTask, which runs on the UI thread.
        sInstance.mActivity.runOnUiThread(new NativeAdShowTask(orientation, tag, width, height, leftMargin, topMargin));
    }

    public static void closeNativeAd(String tag) {
        // Posted to the UI thread because hideNativeAd removes a view from the layout.
        sInstance.mActivity.runOnUiThread(() -> hideNativeAd(tag));
    }
}
