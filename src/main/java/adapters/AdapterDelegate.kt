/*
 * Routes many unrelated interfaces through one object whose target field holds what the current
 * role needs, and each method casts target to its own type: a security Provider for the crypto
 * factories, a ParcelFileDescriptor for getChannel, a Phase StateHolder for the state methods, a
 * ContentProviderClient for query and close, ad objects for the ad callbacks, a continuation for
 * onComplete, a cascading popup for hover events, a map for putElement and a byte buffer for
 * readId3Metadata. An instance thus serves one role, and a method from another role fails on its
 * cast.
 */
package adapters

import media.TagMetadata

import flows.StateHolder
import flows.StateHolders

import android.content.ContentProviderClient
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log

import widgets.ItemHoverListener

import com.appsflyer.AppsFlyerAdNetworkEventType
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.vungle.ads.BaseAd
import com.vungle.ads.SF
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter

import java.io.EOFException
import java.nio.channels.FileChannel
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac

import org.chromium.net.UploadDataProviders
import org.cocos2dx.lua.AdMobManager
import org.cocos2dx.lua.AppActivity
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog

import json.JsonItem
import json.JsonNode

import states.FinalPhase
import states.InitialPhase
import states.Phase
import states.ProgressPhase
import states.ReplaceablePhase

import coroutines.ResumableContinuation

class AdapterDelegate : crypto.ProviderHelper, sources.ParameterSource, fonts.ContentQuery,
    UploadDataProviders.FileChannelProvider, OnPaidEventListener, SF, ItemHoverListener, OnCompleteListener<Any?> {

    /**
     * Set by the constructors; each method casts it unchecked, so its runtime type decides which
     * methods work.
     */
    @JvmField
    var target: Any? = null

    constructor(_target: Any?) {
        target = _target
    }

    /**
     * Kind 14 gives a LinkedHashMap for putElement, 16 an AtomicInteger at 0, 17 a holder at
     * InitialPhase for the state methods, and any other kind a 10-byte ParsableBytes for the
     * 10-byte header peeks in readId3Metadata.
     */
    constructor(kind: Int) {
        if (kind == 14) {
            target = LinkedHashMap<Any, Any>()
        } else if (kind == 16) {
            target = AtomicInteger(0)
        } else if (kind == 17) {
            target = StateHolders.create(InitialPhase)
        } else {
            target = parsing.ParsableBytes(10)
        }
    }

    /**
     * Leaves target null, which only close (it does nothing) and query (it returns null) accept.
     */
    constructor() {
    }

    /**
     * The crypto factories all bind the lookup to the target Provider, so an algorithm it lacks
     * throws rather than falling back to another provider.
     */
    override fun createAlgorithmParameters(algorithm: String?): AlgorithmParameters {
        return AlgorithmParameters.getInstance(algorithm, target as Provider)
    }

    override fun createCipher(algorithm: String?): Cipher {
        return Cipher.getInstance(algorithm, target as Provider)
    }

    override fun getParameters(): delegates.SourceParameters {
        return delegates.SourceParameters(this, 3)
    }

    override fun createSignature(algorithm: String?): Signature {
        return Signature.getInstance(algorithm, target as Provider)
    }

    override fun getChannel(): FileChannel {
        val dp: ParcelFileDescriptor = target as ParcelFileDescriptor
        // A stat size of -1 marks a descriptor that is not a regular file; it is closed before
        // throwing because the caller never receives it.
        if (dp.statSize == -1L) {
            dp.close()
            throw IllegalArgumentException("Not a file: " + dp)
        } else {
            // The auto-close stream owns the descriptor from here and closes it when the stream is
            // closed.
            return ParcelFileDescriptor.AutoCloseInputStream(dp).channel
        }
    }

    override fun createMessageDigest(s: String?): MessageDigest {
        return MessageDigest.getInstance(s, target as Provider)
    }

    /**
     * Retries the compare-and-set whenever another thread changed the holder between the read and
     * the swap. InitialPhase and any ReplaceablePhase are always replaced, a FinalPhase never
     * changes, and a ProgressPhase yields only to a higher rank: at rank 2, a new rank 2 keeps the
     * current value while rank 3 replaces it.
     */
    fun updateState(newState: Phase) {
        do {
            val holder = target as StateHolder<Phase>
            val current = holder.value
            val next = when (current) {
                is ReplaceablePhase, InitialPhase -> newState
                is ProgressPhase -> if (newState.rank <= current.rank) current else newState
                is FinalPhase -> current
            }
        } while (!holder.compareAndSet(current, next))
    }

    override fun createCertificateFactory(): CertificateFactory? {
        return CertificateFactory.getInstance("X.509", target as Provider)
    }

    override fun close() {
        (target as ContentProviderClient?).let {
            it?.release()
        }
    }

    override fun createKeyFactory(algorithm: String?): KeyFactory {
        return KeyFactory.getInstance(algorithm, target as Provider)
    }

    override fun createKeyAgreement(algorithm: String?): KeyAgreement {
        return KeyAgreement.getInstance(algorithm, target as Provider)
    }

    /**
     * A click is reported as both a click and an open, and only when the listener obtained for the
     * adapter is non-null; the other Vungle callbacks cast target the same way.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val vungleInterstitialAdapter: VungleInterstitialAdapter = this.target as VungleInterstitialAdapter
        val mediationInterstitialListener: MediationInterstitialListener? = VungleInterstitialAdapter.R(vungleInterstitialAdapter)
        if (mediationInterstitialListener != null) {
            mediationInterstitialListener.onAdClicked(vungleInterstitialAdapter)
            mediationInterstitialListener.onAdOpened(vungleInterstitialAdapter)
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {}

    /**
     * The converted error is logged and forwarded; play failures below are only logged, and end,
     * impression and start are not forwarded.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        val msg = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, msg.toString())
        val vungleInterstitialAdapter: VungleInterstitialAdapter = this.target as VungleInterstitialAdapter
        val mediationInterstitialListener: MediationInterstitialListener? = VungleInterstitialAdapter.R(vungleInterstitialAdapter)
        if (mediationInterstitialListener != null) {
            mediationInterstitialListener.onAdFailedToLoad(vungleInterstitialAdapter, msg)
        }
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        val msg = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, msg.toString())
    }

    override fun onAdImpression(baseAd: BaseAd) {}

    override fun onAdLeftApplication(baseAd: BaseAd) {
        val vungleInterstitialAdapter: VungleInterstitialAdapter = this.target as VungleInterstitialAdapter
        val mediationInterstitialListener: MediationInterstitialListener? = VungleInterstitialAdapter.R(vungleInterstitialAdapter)
        mediationInterstitialListener?.onAdLeftApplication(vungleInterstitialAdapter)
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val vungleInterstitialAdapter: VungleInterstitialAdapter = this.target as VungleInterstitialAdapter
        val mediationInterstitialListener: MediationInterstitialListener? = VungleInterstitialAdapter.R(vungleInterstitialAdapter)
        mediationInterstitialListener?.onAdLoaded(vungleInterstitialAdapter)
    }

    override fun onAdStart(baseAd: BaseAd) {}

    /**
     * An exception resumes with failure first; otherwise a canceled task cancels the continuation
     * with no cause, and task.result is read only when the task neither failed nor was canceled.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as ResumableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled)
                continuation.cancel(null)
            else
                continuation.resumeWith(Result.success(task.result))
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    /**
     * A null adValue counts as 0 micros and precision 0, and revenue is micros divided by one
     * million, so 1,500,000 micros give 1.5. Everything inside the try is caught and logged with
     * its stack trace instead of escaping the callback.
     */
    override fun onPaidEvent(adValue: AdValue?) {
        val rewardedAd = target as RewardedAd
        SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent enter");
        try {
            val valueMicros = adValue?.valueMicros ?: 0L
            val currencyCode = adValue?.currencyCode
            val precision = adValue?.precisionType ?: 0
            val adUnitId = rewardedAd.adUnitId
            val responseInfo = rewardedAd.responseInfo
            val loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
            val adSourceName = loadedAdapterResponseInfo?.adSourceName
            val adSourceId = loadedAdapterResponseInfo?.adSourceId
            val adSourceInstanceName = loadedAdapterResponseInfo?.adSourceInstanceName
            val adSourceInstanceId = loadedAdapterResponseInfo?.adSourceInstanceId
            val mediationGroupName = responseInfo.responseExtras.getString("mediation_group_name")

            val revenue = valueMicros.div(1000000.0)
            // create map
            val map = HashMap<String, String?>()
            // Nullable values are added only when present, so the map holds from 3 entries
            // (ad_unit, ad_type, revenue) up to 7; a missing mediation_group_name extra is simply
            // left out.
            currencyCode?.let { map.put("currencyCode",it) }
            map.put("ad_unit",adUnitId)
            map.put("ad_type", AppsFlyerAdNetworkEventType.REWARDED.toString())
            adSourceName?.let { map.put("adSourceName",it) }
            adSourceId?.let { map.put("adSourceId",it) }
            mediationGroupName?.let { map.put("mediationGroupName",it) }
            map.put("revenue", revenue.toString())
            val appActivity = AdMobManager.getContext(AdMobManager.getInstance()) as AppActivity?
            appActivity!!.setAdRecord(map,currencyCode,revenue);
            // print
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent currencyCode: $currencyCode")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent valueMicros:$valueMicros")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent precision:$precision")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent adUnitId:$adUnitId")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent adSourceName:$adSourceName")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent adSourceId:$adSourceId")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent adSourceInstanceName:$adSourceInstanceName")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent adSourceInstanceId:$adSourceInstanceId")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent mediationGroupName:$mediationGroupName")
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent revenue:$revenue")

        } catch (t: Throwable) {
            SpindomCallCocosLog.callluaprint("AdMobManager onPaidEvent ERROR: " + Log.getStackTraceString(t))
        }

    }

    override fun createKeyPairGenerator(s: String): KeyPairGenerator? {
        return KeyPairGenerator.getInstance(s, target as Provider)
    }

    /**
     * Uses the fixed selection "query = ?" with queryArgs as its arguments; a null client yields
     * null, and so does a RemoteException after it is logged, while uri must be non-null.
     */
    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        queryArgs: Array<out String>?
    ): Cursor? {
        val contentProviderClient: ContentProviderClient? = target as ContentProviderClient?

        if (contentProviderClient == null) {
            return null
        }

        var cursor: Cursor? = null
        try {
            cursor = contentProviderClient.query(uri!!, projection, "query = ?", queryArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return cursor
    }

    /**
     * Reads without retry, so the phase may already have changed by the time the caller uses it.
     */
    fun getState(): Phase {
        return (target as StateHolder<Phase>).value
    }

    /**
     * Cancels only actions posted with this menu as token, such as the delayed action from
     * onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: menus.MenuModel?, item: menus.MenuEntry) {
        (target as menus.CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun createMac(s: String): Mac? {
        return Mac.getInstance(s, target as Provider)
    }

    /**
     * Needs the kind 14 map; returns what was stored under key before, or null when the key was
     * new.
     */
    fun putElement(key: String, element: JsonItem): JsonNode? {
        return (target as LinkedHashMap<String, Any?>).put(key, element) as JsonNode?
    }

    /**
     * Clears all pending hover actions, since a null token matches all of them, then posts a
     * DelayedAction 200 ms ahead with the hovered menu as token so onItemHoverExit can cancel it;
     * a menu not in showingMenus posts nothing.
     */
    override fun onItemHoverEnter(menu: menus.MenuModel, item: menus.MenuEntry) {
        val popup: menus.CascadingPopup = target as menus.CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(null)
        var next: menus.MenuInfo? = null
        val showingMenus: ArrayList<*> = popup.showingMenus
        val index: Int = showingMenus.size
        var ref = 0
        while (ref < index) {
            if (menu == (showingMenus.get(ref) as menus.MenuInfo).menu) {
                break
            }
            ref++
        }
        if (ref >= index) {
            ref = -1
        }
        if (ref != -1) {
            // With menus A, B and C showing, hovering B gives C as next, and hovering C leaves it
            // null.
            if (ref + 1 < popup.showingMenus.size) {
                next = popup.showingMenus.get(ref + 1) as menus.MenuInfo?
            }
            val hoverAction: runnables.DelayedAction = runnables.DelayedAction(this, next, item, menu, 1)
            popup.hoverHandler
                .postAtTime(
                    hoverAction,
                    menu,
                    SystemClock.uptimeMillis() + 200L
                )
        }
    }

    /**
     * Scans consecutive tags at the start of input using peeks only, decodes the first and skips
     * the rest, and returns the decoded first tag, or null when none was found.
     */
    fun readId3Metadata(
        input: extractors.InputSource,
        filter: metadata.FrameFilter
    ): TagMetadata? {
        val scratch: parsing.ParsableBytes = target as parsing.ParsableBytes;
        var metadata: TagMetadata? = null
        var totalSize = 0

        while (true) {
            try {
                // Fewer than 10 bytes left ends the scan through the EOFException.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }

            scratch.setPosition(0)
            val headerId = scratch.readUnsignedInt24()
            if (headerId != 4801587) { // ASCII 值为 "ID3"
                break
            }
            scratch.skipBytes(3)
            val framesSize = scratch.readSynchSafeInt()
            // The size field excludes the 10-byte header, so 1000 bytes of frames make a 1010-byte
            // tag.
            val tagSize = framesSize + 10

            if (metadata == null) {
                // The peeked header is copied in and the frames are peeked after it, so the parser
                // sees the whole tag; later tags are only skipped and counted.
                val id3Data = ByteArray(tagSize)
                System.arraycopy(scratch.data, 0, id3Data, 0, 10)
                input.peekFully(id3Data, 10, framesSize, false)
                metadata = id3.Id3Parser(filter).decode(tagSize, id3Data)
            } else {
                input.advancePeekPosition(framesSize, false)
            }

            totalSize += tagSize
        }

        // Rewinds and re-advances the peek over every tag, so tags of 1010 and 30 bytes leave it
        // at 1040, where the next peek by the caller starts.
        input.peekPosition = 0
        input.advancePeekPosition(totalSize, false)
        return metadata
    }
}
