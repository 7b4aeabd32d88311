package androidx.recyclerview.widget;

import android.app.Activity;
import android.media.MediaCodec;

import app.serial.ElementMapper;
import app.serial.ElementReducer;

import com.appsflyer.AppsFlyerAdNetworkEventType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewConnection;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.HashMap;

import org.cocos2dx.lua.AdMobManager;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * Merged helper; kind picks the role:
 * 0 in-app review manager on a ReviewConnection (requestReviewFlow asks for review info,
 *   launchReviewFlow launches the flow);
 * 1 a MediaCodec.CryptoInfo with its framework Pattern;
 * 20 a native ad's paid-event listener, sending the revenue to AppActivity.setAdRecord;
 * 26/28 serializer cache on an ElementMapper, 27/29 on an ElementReducer.
 */
public final class TargetWrapper implements ReviewManager, OnPaidEventListener {
    public final int kind;
    /** ReviewConnection, CryptoInfo, the native ad's loaded listener, ElementMapper or ElementReducer. */
    public final Object target;
    /** The native ad (kind 20) or the CryptoInfo's Pattern (kind 1). */
    public final Object extra;
    public final boolean flag;

    public TargetWrapper(ReviewConnection connection) {
        this(connection, false, null, 0);
    }

    public TargetWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this(cryptoInfo, false, new MediaCodec.CryptoInfo.Pattern(0, 0), 1);
    }

    public TargetWrapper(int kind, ElementMapper mapper) {
        this(mapper, false, null, kind);
    }

    public TargetWrapper(ElementReducer reducer, int kind) {
        this(reducer, false, null, kind);
    }

    public TargetWrapper(Object target, boolean flag, Object extra, int kind) {
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.kind = kind;
    }

    /** Kind 0: asks for review info. */
    public Task<ReviewInfo> requestReviewFlow() {
        return ((ReviewConnection) target).requestReviewFlow();
    }

    /** Kind 0: launches the review flow. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return ((ReviewConnection) target).launchReviewFlow(activity, info);
    }

    /** Kind 20: the native ad's revenue, micros as currency units, to AppsFlyer through AppActivity. */
    @Override
    public void onPaidEvent(AdValue adValue) {
        NativeAd nativeAd = (NativeAd) extra;
        String currencyCode = adValue.getCurrencyCode();
        double revenue = adValue.getValueMicros() / 1000000.0;
        AdapterResponseInfo info = nativeAd.getResponseInfo().getLoadedAdapterResponseInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("currencyCode", currencyCode);
        map.put("ad_unit", AdMobManager.getAdNativeKey(AdMobManager.getInstance()));
        map.put("ad_type", AppsFlyerAdNetworkEventType.NATIVE.toString());
        map.put("adSourceName", info.getAdSourceName());
        map.put("adSourceId", info.getAdSourceId());
        map.put("mediationGroupName", nativeAd.getResponseInfo().getResponseExtras().getString("mediation_group_name"));
        map.put("revenue", String.valueOf(revenue));
        SpindomCallCocosLog.callluaprint("AdMobManager native onPaidEvent " + currencyCode + " " + revenue);
        ((AppActivity) AdMobManager.getContext(AdMobManager.getInstance())).setAdRecord(map, currencyCode, revenue);
    }
}
