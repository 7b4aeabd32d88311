/*
 * Holds an opcode and three untyped slots so that one Runnable class can carry any of thirty
 * deferred calls. run() picks the call by opcode, casts target, value and extra to the parameter
 * types that call expects, and passes them in that order. The construction step checks nothing, so
 * a slot with the wrong type fails with ClassCastException only when run() executes.
 */
package app.xml;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.adview.a;
import com.applovin.impl.c5;
import com.applovin.impl.d2;
import com.applovin.impl.d5;
import com.applovin.impl.e2;
import com.applovin.impl.f1;
import com.applovin.impl.f4;
import com.applovin.impl.g1;
import com.applovin.impl.i;
import com.applovin.impl.k7;
import com.applovin.impl.l8;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.o8;
import com.applovin.impl.p5;
import com.applovin.impl.s4;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.network.d_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2;
import com.applovin.impl.v0;
import com.applovin.impl.w1;
import com.applovin.impl.z0;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1zSDK;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Dk;
import com.inmobi.media.Ok;
import com.inmobi.media.bo;
import com.inmobi.media.ci;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.ja;
import com.inmobi.media.l1;
import com.inmobi.media.la;
import com.inmobi.media.tj;
import com.inmobi.media.va;
import com.inmobi.media.vo_2;
import com.inmobi.media.wj;
import com.inmobi.media.y3;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import common.ResultCallback;

import messaging.Envelope;

import receivers.EnvelopeReceiver;
import receivers.Receipt;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Picks the call in run(). Values 0 to 28 each have a case, and anything else, such as 29 or
     * -1, reaches the trailing AFa1zSDK.HNuxXD call.
     */
    public final int opcode;
    /**
     * The first argument of the chosen call. For opcode 9 it is instead the Envelope whose code
     * and content are read.
     */
    public final Object target;
    /**
     * The second argument. For opcode 9 it is the EnvelopeReceiver that gets called, and it is not
     * passed along.
     */
    public final Object value;
    /**
     * The third argument, whose type differs per case: for example InMobiAdRequestStatus for
     * opcode 0, a Receipt for opcode 9 and an Intent for the default branch.
     */
    public final Object extra;

    /**
     * The opcode comes last here, while IntTaskRunnable and FunctionTaskRunnable take it first, so
     * check the argument order at each call site.
     */
    public DispatchRunnable(Object target, Object value, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                Dk.a((l1) this.target, (Dk) this.value, (InMobiAdRequestStatus) this.extra);
                return;
            }
            case 1: {
                Ok.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.value, (Error) this.extra);
                return;
            }
            case 2: {
                bo.a((AdConfig.WebAssetCacheConfig) this.target, (bo) this.value, (Context) this.extra);
                return;
            }
            case 3: {
                ja.a((ja) this.target, (la) this.value, (Activity) this.extra);
                return;
            }
            case 4: {
                ja.a((ja) this.target, (ci) this.value, (Context) this.extra);
                return;
            }
            case 5: {
                l1.a((l1) this.target, (Function0) this.value, (Function1) this.extra);
                return;
            }
            // The method is called on tj while the target is cast to wj, so here the first
            // argument's type is not the class that owns the handler.
            case 6: {
                tj.a((wj) this.target, (ImageView) this.value, (Pair) this.extra);
                return;
            }
            case 7: {
                va.a((ci) this.target, (va) this.value, (String) this.extra);
                return;
            }
            case 8: {
                y3.a((y3)this.target, (ViewGroup)this.value, (vo_2)this.extra);
                return;
            }
            // The only case that calls an instance method directly. It unpacks the Envelope's code
            // and content and hands both, with the Receipt from extra, to the receiver held in
            // value.
            case 9: {
                Envelope envelope = (Envelope) this.target;
                int code = envelope.code;
                ((EnvelopeReceiver) this.value).receive(code, envelope.content, (Receipt) this.extra);
                return;
            }
            case 10: {
                a.d0((a) this.target, (String) this.value, (String) this.extra);
                return;
            }
            case 11: {
                e2.UIm((e2) this.target, (d2) this.value, (List) this.extra);
                return;
            }
            case 12: {
                f1.UIm((f1)this.target, (List)this.value, (ResultCallback)this.extra);
                return;
            }
            case 13: {
                f1.HNuxXD((f1)this.target, (g1)this.value, (ResultCallback)this.extra);
                return;
            }
            case 14: {
                f4.i7((f4)this.target, (String)this.value, (Runnable)this.extra);
                return;
            }
            case 15: {
                f4.qO((f4) this.target, (View)this.value, (List)this.extra);
                return;
            }
            case 16: {
                k7.UIm((k_2) this.target, (String) this.value, (b_2) this.extra);
                return;
            }
            case 17: {
                l8.UIm((l8) this.target, (com.applovin.impl.sdk.network.e_2) this.value, (AppLovinPostbackListener) this.extra);
                return;
            }
            case 18: {
                MaxAdViewImpl.i7((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a_2) this.value, (i) this.extra);
                return;
            }
            // Cases 19 and 20 call two different static methods of the same nested class
            // MaxFullscreenAdImpl.b_2. One takes a c3 and a MaxAd, the other a String and a
            // MaxError.
            case 19: {
                MaxFullscreenAdImpl.b_2.Lydp5w((MaxFullscreenAdImpl.b_2) this.target, (com.applovin.impl.c3) this.value, (MaxAd) this.extra);
                return;
            }
            case 20: {
                MaxFullscreenAdImpl.b_2.HNuxXD((MaxFullscreenAdImpl.b_2) this.target, (String) this.value, (MaxError) this.extra);
                return;
            }
            case 21: {
                o8.UIm((WebView)this.target, (String)this.value, (s4)this.extra);
                return;
            }
            case 22: {
                p5.HNuxXD((p5) this.target, (d5) this.value, (c5.a) this.extra);
                return;
            }
            case 23: {
                s4.i7((s4) this.target, (Executor) this.value, (s4.b_2) this.extra);
                return;
            }
            case 24: {
                com.applovin.impl.sdk.network.b_2.HNuxXD((com.applovin.impl.sdk.network.b_2)this.target, (d_2)this.value, (AppLovinPostbackListener)this.extra);
                return;
            }
            // In cases 16 and 25 the target is cast to k_2, but the handlers live in k7 and
            // ImageViewUtils.
            case 25: {
                ImageViewUtils.qO((k_2) this.target, (Bitmap)this.value, (ImageView)this.extra);
                return;
            }
            case 26: {
                t2.v((MaxAdReviewListener) this.target, (String) this.value, (MaxAd) this.extra);
                return;
            }
            case 27: {
                w1.Hv((w1) this.target, (com.applovin.impl.b_2) this.value, (s4) this.extra);
                return;
            }
            case 28: {
                z0.HNuxXD((z0) this.target, (v0)this.value, (Activity)this.extra);
                return;
            }
            // An opcode outside 0 to 28 falls out of the switch to the call below. That call then
            // throws on the casts unless the slots hold an AFa1zSDK, a Context and an Intent.
            default:
        }
        AFa1zSDK.HNuxXD((AFa1zSDK) this.target, (Context)this.value, (Intent)this.extra);
    }
}
