/*
 * Adapts a single stored object to many unrelated callback and helper interfaces. Each method
 * casts target to the type it needs and forwards to it, so an instance only works for the methods
 * matching the object it was built with. The encoder methods write tag, length and content bytes
 * into a byte-array stream, and the static size helpers predict how many bytes those writes
 * produce. Other methods relay install results, provider queries, scrolling, video frame events,
 * flow collection, ad initialization, ad lifecycle and paid-ad revenue to the wrapped object or to
 * app code.
 */
package app.profile.util;

import app.flow.ForwardingCollector;
import app.flow.ValueCollector;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.core.widget.NestedScrollView;

import com.applovin.impl.xFb9VZi;
import com.appsflyer.AppsFlyerAdNetworkEventType;
import com.google.ads.mediation.ironsource.IronSourceMediationAdapter;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.InitListener;
import com.vungle.ads.IiE;
import com.vungle.ads.hd2sI;
import com.vungle.ads.jcZemzA;
import com.vungle.mediation.VungleInterstitialAdapter;

import metadata.HeaderBlock;
import metadata.HeaderSource;
import metadata.TrailerBlock;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import app.stream.codec.ParamSource;

import video.VideoOutput;
import video.VideoRenderer;

import kotlin.Unit;

import params.Parameters;

import org.chromium.net.UploadDataProviders;
import org.cocos2dx.lua.AdMobManager;
import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

import vo.Message;
import vo.MessageWriter;

public class ProfileAdapter implements InstallResultCallback, InitListener, VideoOutput,
        fonts.ContentQuery, ParamSource, UploadDataProviders.FileChannelProvider, OnPaidEventListener,
        scroll.FlingTarget, jcZemzA, app.flow.ValueFlow {

    /**
     * The one wrapped object; methods cast it to the type they need, so calling a method that does
     * not match it throws ClassCastException.
     */
    public Object target;


    /**
     * Logs a fixed debug message only; it neither reads target nor depends on any install state.
     */
    @Override
    public void logDiagnostic() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Appends len bytes starting at off onto the target byte stream; the multi-byte encoder writes
     * below go through here.
     */
    public void writeBytes(byte[] bytes, int off, int len) throws IOException {
        ((java.io.ByteArrayOutputStream) target).write(bytes, off, len);
    }

    /**
     * Predicts the bytes writeTag emits for tag number i: one when i is below 31, otherwise a
     * marker byte plus one per 7-bit group. E.g. 31 gives 2, and 200 gives 3 (200 >>> 7 is 1, then
     * 0).
     */
    public static int tagSize(int i) {
        if (i < 31) {
            return 1;
        }
        int i2 = 2;
        while (true) {
            i >>>= 7;
            if (i == 0) {
                return i2;
            }
            i2++;
        }
    }

    /**
     * Writes the optional one-byte tag, then the length, then the content; with the tag written,
     * the total equals sizeWithFlag(bytes.length, true).
     */
    public void writeLengthDelimited(byte[] bytes, int field, boolean withTag) throws IOException {
        writeTagIfNeeded(field, withTag);
        writeLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * Opens a new FileInputStream on the target file for each call; closing the returned channel
     * also closes that stream, and a missing file throws FileNotFoundException.
     */
    @Override
    public FileChannel getChannel() throws FileNotFoundException {
        return new java.io.FileInputStream((java.io.File) target).getChannel();
    }

    /**
     * Ends the target scroller's current animation.
     */
    @Override
    public void stopFling() {
        ((NestedScrollView) target).mScroller.abortAnimation();

    }

    /**
     * Logs a readable name for the result, then stores the code on the target receiver. Codes 6, 7
     * and 8 are logged as errors and need data to be a Throwable or null; a code without a name,
     * such as 9, logs an empty message.
     */
    @Override
    public void onResult(int resultCode, Serializable data) {
        String resultMsg = switch (resultCode) {
            case 1 -> "RESULT_INSTALL_SUCCESS";
            case 2 -> "RESULT_ALREADY_INSTALLED";
            case 3 -> "RESULT_UNSUPPORTED_ART_VERSION";
            case 4 -> "RESULT_NOT_WRITABLE";
            case 5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            case 6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND";
            case 7 -> "RESULT_IO_EXCEPTION";
            case 8 -> "RESULT_PARSE_EXCEPTION";
            case 10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            case 11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS";
            default -> "";
        };

        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8) {
            android.util.Log.e("ProfileInstaller", resultMsg, (Throwable) data);
        } else {
            android.util.Log.d("ProfileInstaller", resultMsg);
        }


        ((androidx.profileinstaller.ProfileInstallReceiver) target).setResultCode(resultCode);

    }

    /**
     * Predicts the bytes writeLength emits: one below 128, otherwise a count byte plus one per
     * 8-bit group. E.g. 300 gives 3 (300 >>> 8 is 1, then 0).
     */
    public static int lengthSize(int i) {
        if (i < 128) {
            return 1;
        }
        int i2 = 2;
        while (true) {
            i >>>= 8;
            if (i == 0) {
                return i2;
            }
            i2++;
        }
    }

    /**
     * Writes a tag whose first byte ORs owner with the number, or with 31 followed by base-128
     * digits when the number is 31 or more. E.g. 200 becomes owner|31, then 129 (high bit set,
     * more follow), then 72.
     */
    public void writeTag(int owner, int value) throws IOException {

        if (value < 31) {
            writeRawByte(owner | value);

        } else {

            // High tag number: base-128 digits after a first byte marked with 0x1F
            byte[] bytes = new byte[6];
            // Digits fill the array from index 5 backwards so the most significant comes first;
            // six slots hold the marker byte plus up to five 7-bit digits of an int.
            int n = 5;
            // The last digit lacks the 0x80 bit; that bit on every earlier digit says another
            // digit follows.
            byte by = (byte) (value & 127);
            bytes[5] = by;
            while (value > 127) {
                value >>>= 7;
                --n;
                by = (byte) ((value & 127) | 128);
                bytes[n] = by;

            }
            by = (byte) (owner | 31);
            // The marker byte goes just before the first digit; n then indexes the first byte to
            // send, so 6 - n is the count.
            bytes[--n] = by;
            this.writeBytes(bytes, n, 6 - n);

        }
    }

    /**
     * Predicts the total size of a length-prefixed value: the length bytes, one tag byte when flag
     * is set, and the content. E.g. 200 bytes with flag give 2 + 1 + 200 = 203.
     */
    public static int sizeWithFlag(int n, boolean flag) {
        int extra = flag ? 1 : 0;
        return lengthSize(n) + extra + n;

    }

    /**
     * Using the indefinite form means no total size has to be known before the nested messages are
     * written.
     */
    public void writeNestedMessages(boolean writeTag, int tag, vo.MessageSource[] sources) throws IOException {
        this.writeTagIfNeeded(tag, writeTag);
        // Indefinite length, closed by two zero bytes
        this.writeRawByte(128);
        this.writeMessages(sources);
        this.writeRawByte(0);
        this.writeRawByte(0);

    }

    /**
     * Writes the length in short form below 128, otherwise in long form. E.g. 300 gives 0x82,
     * 0x01, 0x2C: a count of two, then the bytes most significant first.
     */
    public void writeLength(int length) throws IOException {
        if (length >= 128) {
            // Long form: 0x80 | byte count, then the length bytes big-endian
            byte[] data = new byte[5];
            // i steps down from the end so the length bytes come out big-endian; four int bytes
            // plus the count byte fit in five slots.
            int i = 5;
            while (true) {
                data[--i] = (byte) length;

                length >>>= 8;
                if (length == 0) {
                    break;
                }
            }

            // Java evaluates the index --i before the right side, so 4 - i is the number of length
            // bytes already stored in slots i + 1 to 4.
            data[--i] = (byte) ((4 - i) | 0x80);
            writeBytes(data, i, 5 - i);
            return;
        }
        // Short form: the length itself is the single byte.
        writeRawByte(length);
    }

    /**
     * Releases the provider client held as target; with a null target close does nothing.
     */
    @Override
    public void close() {
        final var client = (android.content.ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Wraps the collector in a ForwardingCollector and collects the target flow through it; a
     * finished result is replaced by Unit, while the suspended marker is passed up so the caller
     * suspends too.
     */
    @Override
    public Object collect(ValueCollector collector, coroutines.SuspendContinuation continuation) {
        ForwardingCollector forwarding = new ForwardingCollector(collector, 1);
        Object result = ((app.flow.ValueFlow) this.target).collect(forwarding, continuation);
        return result == coroutines.SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void dropFrame() {
        ((VideoRenderer) this.target).updateFrameCounters(0, 1);

    }

    /**
     * Returns false and leaves the scroller alone for zero; otherwise aborts any running fling
     * before starting a new one with the value truncated to int, e.g. 12.7 flings at 12.
     */
    @Override
    public boolean scrollByDelta(float pixelsX) {
        if (pixelsX == 0) {
            return false;
        }
        stopFling();
        ((NestedScrollView) target).fling((int) pixelsX);

        return true;
    }

    /**
     * Writes each message with this adapter passed as its output; an empty array writes nothing.
     */
    public void writeFields(Message[] fields) throws IOException {
        for (Message field : fields) {
            field.writeTo(this, true);
        }
    }

    /**
     * The forwarding ad callbacks look up the listener with uBUL, forward only when it is
     * non-null, and pass the adapter itself rather than the ad.
     */
    @Override
    public void onAdClicked(hd2sI ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdClicked(adapter);
        }
    }

    /**
     * The end of the ad is reported to the listener as closed.
     */
    @Override
    public void onAdEnd(hd2sI ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdClosed(adapter);
        }
    }

    /**
     * Converts the error, logs it as a warning, then forwards the converted error to the listener.
     */
    @Override
    public void onAdFailedToLoad(hd2sI ad, IiE error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    /**
     * Play failures are only logged; nothing reaches the listener.
     */
    @Override
    public void onAdFailedToPlay(hd2sI ad, IiE error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(hd2sI ad) {
    }

    @Override
    public void onAdLeftApplication(hd2sI ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(hd2sI ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdLoaded(adapter);
        }
    }

    /**
     * The start of the ad is reported to the listener as opened.
     */
    @Override
    public void onAdStart(hd2sI ad) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.uBUL(adapter) != null) {
            VungleInterstitialAdapter.uBUL(adapter).onAdOpened(adapter);
        }
    }

    /**
     * Passes only the error message text on to the initialization callback.
     */
    @Override
    public void onInitFailed(IronSourceError error) {
        ((InitializationCompleteCallback) target).onInitializationFailed(error.getErrorMessage());
    }

    /**
     * Sets the shared initialized flag before notifying, so code run by the callback already sees
     * it as true.
     */
    @Override
    public void onInitSuccess() {
        IronSourceMediationAdapter.isInitialized.set(true);
        ((InitializationCompleteCallback) target).onInitializationSucceeded();
    }

    /**
     * Writes only the low 8 bits of byteValue to the target stream, e.g. 0x1AB writes 0xAB.
     */
    public void writeRawByte(int byteValue) throws IOException {
        ((java.io.ByteArrayOutputStream) target).write(byteValue);
    }

    /**
     * Returns the target's vertical scroll factor with its sign flipped.
     */
    @Override
    public float getScrollFactor() {
        return -((NestedScrollView) target).getVerticalScrollFactorCompat();

    }

    /**
     * Builds a block from the target's headers and a fresh TrailerBlock; only an empty header map
     * is accepted, and any entry throws IllegalArgumentException.
     */
    public HeaderBlock buildMetadata() {
        Map headers;
        headers = ((HeaderSource) this.target).headers();

        TrailerBlock trailers = new TrailerBlock();
        HeaderBlock block = new HeaderBlock();

        if (!headers.isEmpty()) {
            throw new java.lang.IllegalArgumentException();
        }

        block.headers = headers;
        block.trailers = trailers;
        return block;

    }

    /**
     * Logs the paid event fields, gathers ad unit, ad type, ad source, mediation group, currency
     * and revenue into a string map, and hands it with currency and revenue to the activity's
     * setAdRecord.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        SpindomCallCocosLog.callluaprint("AdMobManagerloadInterstitialAd 22222222222");
        long valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        int precisionType = adValue.getPrecisionType();

        InterstitialAd mInterstitialAd = (InterstitialAd) target;

        String adUnitId = mInterstitialAd.getAdUnitId();

        SpindomCallCocosLog.callluaprint("AdMobManagerloadInterstitialAd " + currencyCode);
        SpindomCallCocosLog.callluaprint("AdMobManagerloadInterstitialAd " + valueMicros);
        SpindomCallCocosLog.callluaprint("AdMobManagerloadInterstitialAd " + precisionType);
        SpindomCallCocosLog.callluaprint("AdMobManagerloadInterstitialAd " + adUnitId);

        // Source name and id come from the response of the adapter that actually loaded the ad.
        AdapterResponseInfo loadedAdapterResponseInfo = mInterstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
        String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
        String adSourceId = loadedAdapterResponseInfo.getAdSourceId();
        loadedAdapterResponseInfo.getAdSourceInstanceName();
        loadedAdapterResponseInfo.getAdSourceInstanceId();
        String mediationGroupName = mInterstitialAd.getResponseInfo().getResponseExtras().getString("mediation_group_name");

        HashMap<String, String> map = new HashMap<>();
        map.put("ad_unit", adUnitId);
        map.put("ad_type", AppsFlyerAdNetworkEventType.INTERSTITIAL.toString());
        map.put("adSourceName", adSourceName);
        map.put("adSourceId", adSourceId);
        map.put("mediationGroupName", mediationGroupName);
        map.put("currencyCode", currencyCode);
        // Revenue arrives in micros; dividing by one million gives currency units, e.g. 2500000
        // micros is 2.5.
        double payout = (valueMicros / 1000000.0);
        map.put("revenue", String.valueOf(payout));

        ((AppActivity) AdMobManager.getActivity(AdMobManager.getInstance())).setAdRecord(map, currencyCode, payout);
    }

    /**
     * Queries the target provider client with the fixed selection "query = ?" filled from
     * selectionArgs, with no sort order and no cancellation. A null target or a RemoteException
     * yields null, so callers must handle a null cursor.
     */
    @Override
    public android.database.Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (target == null) {
            return null;
        }
        try {
            return ((android.content.ContentProviderClient) target).query(
                    uri,
                    projection,
                    "query = ?",
                    selectionArgs,
                    null, /* sort */
                    null /* cancellationSignal */);
        } catch (android.os.RemoteException e) {
            android.util.Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Writes one message with this adapter as its output, the same way writeFields does for each
     * array element.
     */
    public void writeMessage(Message message) throws IOException {
        message.writeTo(this, true);
    }

    /**
     * Wraps the target byte stream in a MessageWriter; the writer is handed the same stream this
     * adapter writes into.
     */
    public MessageWriter newMessageWriter() {
        return new MessageWriter((java.io.ByteArrayOutputStream) this.target);

    }

    /**
     * Writes field as a single raw byte, so only its low 8 bits survive; unlike writeTag there is
     * no multi-byte form for large numbers.
     */
    public void writeTagIfNeeded(int field, boolean withTag) throws IOException {
        if (withTag) {
            writeRawByte(field);
        }
    }

    /**
     * Converts each source to a message before writing it; writeNestedMessages uses this for the
     * content between its markers.
     */
    public void writeMessages(vo.MessageSource[] sources) throws IOException {
        for (vo.MessageSource source : sources) {
            source.toMessage().writeTo(this, true);
        }
    }

    /**
     * Leaves target null; close and query check for that, while other methods that cast target do
     * not.
     */
    public ProfileAdapter() {

    }

    /**
     * Wraps any object; its type decides which of the interface methods can be called.
     */
    public ProfileAdapter(Object any) {
        target = any;
    }

    /**
     * Like newMessageWriter, hands the target byte stream to the new writer.
     */
    public vo.StreamWriter newWriter() {
        return new vo.StreamWriter((java.io.ByteArrayOutputStream) target);
    }


    /**
     * Fills a new array of the given length from the target random source; zero gives an empty
     * array and a negative length throws NegativeArraySizeException.
     */
    public byte[] randomBytes(int length) {
        byte[] b = new byte[length];
        ((random.RandomSource) this.target).nextBytes(b);

        return b;
    }

    /**
     * Requires a display surface, posts an event carrying the surface and the elapsedRealtime
     * timestamp when the dispatcher has a handler, and marks the first frame as rendered either
     * way.
     */
    @Override
    public void onFrameRendered() {

        VideoRenderer renderer = (VideoRenderer) target;

        util.Checks.checkNotNull(renderer.displaySurface);
        Surface surface = renderer.displaySurface;

        Handler handler = renderer.eventDispatcher.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new xFb9VZi(renderer.eventDispatcher, surface, elapsedRealtime, 3));

        }
        // Set even when no handler exists, so the flag does not depend on the event being posted.
        renderer.firstFrameRendered = true;
    }

    @Override
    public Parameters getParameters() {
        return new Parameters(this, 2);
    }

}
