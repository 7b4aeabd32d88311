/*
 * Carries one object and a case number, and run() casts the object to the type that the case
 * expects before calling a method on it or a static helper that takes it. Cases 1, 11, 15, 16 and
 * 18 hold their own logic: they submit a scheduler task, send and release cue events, check a
 * response timeout, count down a task, and run a pending report-fully-drawn runnable. Any caseId
 * not listed goes to the default branch, which needs a Function1.
 */
package app.webview;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.text.cue.CueBundleAdapter;
import app.text.cue.EventDispatcher;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.b_2;
import com.applovin.impl.sdk.f;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appsflyer.AFLogger;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0;
import com.inmobi.media.D4_2;
import com.inmobi.media.M8;
import com.inmobi.media.Q5;
import com.inmobi.media.Sn;
import com.inmobi.media.W1;
import com.inmobi.media.ci;
import com.inmobi.media.hi;
import com.inmobi.media.mo;
import com.inmobi.media.z2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import engine.PlayerInternal;
import engine.ResponseData;

import executors.TaskExecutor;

import kotlin.jvm.functions.Function1;

import scheduling.Scheduler;
import scheduling.SchedulerTask;

/**
 * Runs one of several deferred calls on a single target, chosen by caseId.
 */
public final class SingleTargetRunnable implements Runnable {

    public final int caseId;
    public final Object target;

    /**
     * The argument order here is target first, then caseId.
     */
    public SingleTargetRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0 -> WebViewHost.runScheduled((WebViewHost) target);
            case 1 -> {
                Scheduler scheduler = (Scheduler) target;
                scheduler.getClass();
                // The scheduler is wrapped in a SchedulerTask built with 3 and handed to the
                // scheduler's own executor, which must be a TaskExecutor.
                final SchedulerTask task = new SchedulerTask(scheduler, 3);
                ((TaskExecutor) scheduler.executor).submit(task);
            }
            case 2 -> A0.a((A0) target);
            case 3 -> D4_2.a((D4_2) target);
            case 4 -> M8.a((Q5) target);
            case 5 -> Sn.c((Sn) target);
            case 6 -> W1.a((W1) target);
            case 7 -> ci.a((ci) target);
            case 8 -> hi.a((hi) target);
            case 9 -> mo.a((mo) target);
            case 10 -> z2.a((z2) target);
            case 11 -> {
                final EventDispatcher dispatcher = (EventDispatcher) target;
                // Event 1028 is sent before the listeners are released, so the listeners still
                // registered receive it.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new CueBundleAdapter(6));
                dispatcher.listeners.release();
            }
            case 12 -> channel.ValueChannel.process((channel.ValueChannel) target);
            case 13 -> InMobiAudio.a((InMobiAudio) target);
            case 14 -> LevelPlayNativeAd.HNuxXD((LevelPlayNativeAd) target);
            case 15 -> {
                final ResponseData responseWait = (ResponseData) target;
                // Once the accumulated elapsed time reaches 300000 ms (five minutes), the owning
                // PlayerInternal is flagged as timed out and the counter restarts from zero. Below
                // that threshold nothing changes.
                if (responseWait.elapsedMs >= 300000L) {
                    ((PlayerInternal) responseWait.owner.target).timedOut = true;
                    responseWait.elapsedMs = 0L;
                }
            }
            case 16 -> {
                final countdown.CountdownTask task = (countdown.CountdownTask) target;
                // Under the task lock, each run takes one from remaining. Reaching exactly zero
                // completes the task, going below zero fails it with an IllegalStateException, and
                // a completed task is left untouched. For example, remaining 1 becomes 0 and the
                // task completes.
                synchronized (task.lock) {
                    if (!task.completed) {
                        long j = (task.remaining -= 1L);
                        if (j <= 0) {
                            if (j < 0) {
                                task.fail(new IllegalStateException());
                            } else {
                                task.complete();
                            }
                        }
                    }
                }
            }
            case 17 -> ((ComponentActivity) target).invalidateMenu();
            case 18 -> {
                final ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) target;
                Runnable runnable = executor.currentRunnable;
                // The pending runnable runs once and is then cleared. If it throws,
                // currentRunnable stays set.
                if (runnable != null) {
                    runnable.run();
                    executor.currentRunnable = null;
                }
            }
            case 19 -> ProcessLifecycleOwner.UIm((ProcessLifecycleOwner) target);
            case 20 -> AppLovinFullscreenActivity.HNuxXD((AppLovinFullscreenActivity) target);
            case 21 -> MessagingServiceImpl.UIm((CommunicatorMessageImpl) target);
            case 22 -> MaxFullscreenAdImpl.i7((MaxFullscreenAdImpl) target);
            case 23 -> MaxFullscreenAdImpl.b_2.i7((MaxFullscreenAdImpl.b_2) target);
            case 24 -> b_2.UIm((b_2) target);
            case 25 -> f.UIm((f) target);
            case 26 -> com.applovin.impl.sdk.network.b_2.UIm((com.applovin.impl.sdk.network.b_2) target);
            case 27 -> MaxNativeAdView.HNuxXD((MaxNativeAdView) target);
            case 28 -> MaxAdPlacer.Lydp5w((MaxAdPlacer) target);
            // Every unmatched caseId, including negative ones, expects target to be a Function1.
            default -> AFLogger.Lydp5w((Function1) target);
        }
    }
}
