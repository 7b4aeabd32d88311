/*
 * Packs a case number and two objects so that a call can be posted as a Runnable and run later.
 * run() casts target and argument to the types the chosen case expects and forwards them, mostly
 * to static helpers. The caller must pair caseId with objects of matching types, because a
 * mismatch only fails with a ClassCastException once run() executes. Cases 19, 25 and 26 and the
 * default branch hold their own logic: they update a media period from a seek map, send an audio
 * event, post a track config to the player thread, and schedule a delayed profile task on the main
 * looper.
 */
package app.webview;

import app.httpcache.ProtocolConstants.Reference;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.coroutine.state.StateMarker;
import app.coroutine.state.Timestamp;
import app.profile.util.HandlerFactory;
import app.profile.util.ProfileTask;
import app.text.cue.EventDispatcher;

import callbacks.EventCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Cj;
import com.inmobi.media.D1;
import com.inmobi.media.Dk;
import com.inmobi.media.I2;
import com.inmobi.media.J5;
import com.inmobi.media.Jj;
import com.inmobi.media.S2;
import com.inmobi.media.V1;
import com.inmobi.media.W1;
import com.inmobi.media.ci;
import com.inmobi.media.eh;
import com.inmobi.media.fh;
import com.inmobi.media.gk;
import com.inmobi.media.i3;
import com.inmobi.media.l1;
import com.inmobi.media.lj;
import com.inmobi.media.xc;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.base.b_2;
import com.mbridge.msdk.config.component.pipeline.a;

import engine.AudioTrackConfig;
import engine.PlayerCore;
import engine.PlayerInternal;
import engine.PlayerTask;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import metadata.StreamHeaders;

import playback.MediaPeriod;
import playback.PeriodId;

import seekmap.SeekMap;
import seekmap.UnseekableSeekMap;

import share.WorkSchedulerProvider;

import tasks.AudioEventListener;
import tasks.DecoderCounters;

/**
 * Runs one of several deferred calls, chosen by caseId.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0–28, including negative ones, falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Receiver or first parameter of the chosen call. Its runtime type must match what that case
     * casts it to.
     */
    public final Object target;
    /**
     * Second parameter of the chosen call: a SeekMap for case 19, an AudioTrackConfig for case 26,
     * and a Context for the default branch.
     */
    public final Object argument;

    public DispatchRunnable(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                WebViewHost.handleWebView((WebView) target, (WebViewHost) argument);
                return;
            case 1:
                int ignored = JobInfoSchedulerService.i7;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
            case 2:
                D1.a((Context) target, (D1) argument);
                return;
            case 3:
                Dk.a((Dk) target, (gk) argument);
                return;
            case 4:
                Dk.a((Dk) target, (String) argument);
                return;
            case 5:
                Dk.a((Dk) target, (InMobiAdRequestStatus) argument);
                return;
            case 6:
                Dk.a((Dk) target, (V1) argument);
                return;
            case 7:
                Dk.a((Dk) target, (AdMetaInfo) argument);
                return;
            case 8:
                J5.a((LinkedHashMap) target, (Context) argument);
                return;
            case 9:
                J5.a((Integer) target, (Context) argument);
                return;
            case 10:
                J5.b((WindowInsets) target, (Context) argument);
                return;
            case 11:
                Jj.a((Intent) target, (Context) argument);
                return;
            case 12:
                W1.a((W1) target, (InMobiAudio) argument);
                return;
            case 13:
                ci.d((ci) target, (String) argument);
                return;
            case 14:
                fh.a((Function1) target, (eh) argument);
                return;
            case 15:
                i3.a((S2) target, (i3) argument);
                return;
            case 16:
                l1.a((l1) target, (gk) argument);
                return;
            case 17:
                lj.a((Cj) target, (Bitmap) argument);
                return;
            case 18:
                xc.a((I2) target, (xc) argument);
                return;
            case 19:
                final MediaPeriod period = (MediaPeriod) target;
                StreamHeaders headers = period.streamHeaders;
                SeekMap seekMap = (SeekMap) argument;
                // When headers are present, the argument is replaced by an unseekable map that
                // carries the sentinel -9223372036854775807. durationUs on the next line still
                // comes from the argument.
                period.seekMap = headers == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                period.durationUs = seekMap.getDurationUs();
                // The period is live only when its length is unknown and the seek map reports the
                // sentinel duration. For example, lengthKnown false with the sentinel duration
                // gives live true and dataType 7, while any real duration gives dataType 1.
                period.live = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.dataType = period.live ? 7 : 1;
                // A period that is already prepared reports its refreshed duration, seekability
                // and live flag to the listener. Otherwise this call gives preparation a chance to
                // finish now that a seek map exists.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.live);
                } else {
                    period.maybeFinishPrepare();
                }
                return;
            case 20:
                String it = (String) argument;
                channel.ValueChannel.deliver((channel.ValueChannel) target, it);
                return;
            // target must be a StateMarker; the cast fails otherwise.
            case 21:
                ((StateMarker) target).mark((Timestamp) argument, Unit.INSTANCE);
                return;
            case 22:
                InMobiBanner.a((InMobiBanner) target, (Function0) argument);
                return;
            case 23:
                params.ParamsCollector.collect((params.ParamsCollector) target, (HashMap) argument);
                return;
            case 24:
                LevelPlayNativeAd.i7((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
            case 25:
                PlayerCore player = (PlayerCore) target;
                DecoderCounters counters = (DecoderCounters) argument;
                player.getClass();
                // The empty block only waits until no other thread holds the counters' monitor before
                // the event is sent.
                synchronized (counters) {
                }
                // The event goes through the session dispatcher, timed for the period the tracker
                // currently holds, with event id 1013 and an EventCallback built with 25.
                AudioEventListener audioListener = player.audioListener;
                int apiLevel = WorkSchedulerProvider.SDK_INT;
                EventDispatcher dispatcher = audioListener.session.dispatcher;
                dispatcher.sendEvent(
                        dispatcher.eventTimeFor((PeriodId) dispatcher.periodTracker.currentPeriod),
                        1013,
                        new EventCallback(25));
                return;
            case 26:
                Reference reference = (Reference) target;
                AudioTrackConfig trackConfig = (AudioTrackConfig) argument;
                PlayerCore core = ((PlayerInternal) reference.target).player;
                Handler playerHandler = core.handler;
                // The config is posted to the player's handler thread as a PlayerTask. If no
                // handler exists yet, the config is dropped without any error.
                if (playerHandler != null) {
                    playerHandler.post(new PlayerTask(core, trackConfig, 2));
                }
                return;
            case 27:
                DispatchQueue.UIm((DispatchQueue) target, (Runnable) argument);
                return;
            case 28:
                a.Lydp5w((a) target, (b_2) argument);
                return;
            default:
                // Every caseId not matched above lands here, so target must be a
                // ProfileInstallerInitializer and argument a Context.
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                profileInstallerInitializer.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 (P) onward the handler comes from HandlerFactory, and on earlier
                // versions a plain Handler is used. Both run on the main looper.
                Handler handler = sdkInt >= Build.VERSION_CODES.P ? HandlerFactory.createHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Context context = (Context) argument;
                Random random = new Random();
                // Math.max(1000, 1) is 1000, so nextInt is 0–999 and the ProfileTask runs
                // 5000–5999 ms after this call.
                int nextInt = random.nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileTask(context, 0), nextInt + 5000);
        }
    }
}
