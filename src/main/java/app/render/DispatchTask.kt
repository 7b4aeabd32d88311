/*
 * Packages a deferred call as a Runnable: a constructor stores up to five untyped arguments and an
 * integer kind, and run() later casts them back and uses them in the branch that kind selects.
 * Kind 1 is the only branch with its own logic. It flushes and releases an AudioTrack, posts a
 * notice for a listener through a Handler, opens a waiting condition, and retires the shared
 * TrackAudioSink release executor once the pending count reaches zero. Kinds 0 and 2 to 5 forward
 * all five values to a method of another class. Every other kind, including the 6 set by the typed
 * constructor, goes to the else branch.
 */
package app.render

import app.webview.DispatchRunnable
import app.webview.MraidCommandHandler

import app.xml.LayoutCallback

import audio.TrackAudioSink
import audio.TrackConfig

import audiosink.AudioSinkListener

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.applovin.impl.c3
import com.applovin.impl.e1
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.mediation.h
import com.applovin.impl.n2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil
import com.ironsource.l5
import com.ironsource.le
import com.ironsource.vb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

import concurrent.OpenableCondition

import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import json.JsonMap

import kotlin.jvm.internal.Ref

/** Runs one of several deferred calls, chosen by [kind], on the stored arguments. */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 5 have their own branches, and any other value,
     * such as the 6 set by the first constructor, falls to the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * The argument fields are all typed Any?, so a wrong type is only detected when run() casts
     * it, and it then throws ClassCastException at run time rather than at construction.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val text: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val listener: Any?

    constructor(
        target: MraidCommandHandler?,
        text: String?,
        payload: JsonMap?,
        extra: com.vungle.ads.internal.ui.mSR1MCKb?,
        listener: WebView?
    ) {
        // Kind 6 matches no numbered branch, so run() takes the else branch, which reads these
        // fields in the same roles: target as the handler, text as the String, payload as the
        // JsonMap, extra and listener as the UI object and the WebView.
        kind = 6
        this.target = target
        this.text = text
        this.payload = payload
        this.extra = extra
        this.listener = listener
    }

    /**
     * This constructor takes payload before text, unlike the typed one, so callers must keep this
     * order for run()'s casts to line up.
     */
    constructor(target: Any?, payload: Any?, text: Any?, extra: Any?, listener: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.text = text
        this.extra = extra
        this.listener = listener
    }

    /**
     * No branch catches exceptions, and kind 1 only uses finally, so a failing cast or call
     * propagates to whatever thread runs the task.
     */
    override fun run() {
        when (kind) {
            0 -> OidcSecurityUtil.UIm(
                target as URL,
                payload as Ref.ObjectRef<*>,
                text as String,
                extra as ReentrantLock,
                listener as Condition
            )

            1 -> {
                // These casts come before the try, so a wrong argument type throws before the
                // track is touched, and the finally block then does not run.
                val track = target as AudioTrack
                val audioListener = payload as AudioSinkListener?
                val handler = text as Handler
                val position = extra as TrackConfig?
                val latch = listener as OpenableCondition
                // flush discards audio still queued in the track before release frees it.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The finally block runs even when flush or release throws, so the notice, the
                    // latch and the pending count are still handled. Posting is skipped when the
                    // handler's looper thread has ended, because that thread would never process
                    // the message.
                    if (audioListener != null && handler.looper.thread.isAlive) {
                        handler.post(DispatchRunnable(26, audioListener, position))
                    }
                    latch.open()
                    // The shared release executor is shut down once the last pending release is done.
                    synchronized(TrackAudioSink.releaseLock) {
                        // Example: with two releases pending, the first to finish lowers the count
                        // to 1 and leaves the executor running. The second lowers it to 0, shuts
                        // the executor down and clears the field, so it does not keep a shut-down
                        // executor.
                        if (--TrackAudioSink.pendingReleaseCount == 0) {
                            TrackAudioSink.releaseExecutor.shutdown()
                            TrackAudioSink.releaseExecutor = null
                        }
                    }
                }
            }

            2 -> e1.qO(
                target as e1,
                payload as View,
                text as FrameLayout,
                extra as ViewTreeObserver,
                listener as LayoutCallback
            )

            3 -> MediationServiceImpl.Hv(
                target as MediationServiceImpl,
                payload as c3,
                text as h,
                extra as Activity,
                listener as a.a_2
            )

            4 -> n2.UIm(
                target as n2,
                payload as Lifecycle,
                text as AppLovinAd,
                extra as ViewGroup,
                listener as Activity
            )

            5 -> vb.a.HNuxXD(
                target as LevelPlayInitRequest,
                payload as le,
                text as Context,
                extra as l5,
                listener as LevelPlayInitListener
            )

            else -> com.vungle.ads.internal.ui.mSR1MCKb.Lydp5w(
                target as MraidCommandHandler,
                text as String,
                payload as JsonMap,
                extra as com.vungle.ads.internal.ui.mSR1MCKb,
                listener as WebView
            )
        }
    }
}
