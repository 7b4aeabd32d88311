/*
 * Tests the runnable classes in app.webview by building each with an integer id and its arguments,
 * running it, and checking what the run produced. Ids whose effect goes to outside members are
 * listed as strings for the typed and check helpers. Ids with effects that can be seen directly
 * run against real objects: a Robolectric WebView, a job service shadow, channels, an awaiter and
 * the main looper. Those effects are appended to the shared got list in run order, so the
 * assertions depend on the order of the runs.
 */
package app.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static standin.Calls.*;

import android.os.*;
import android.view.*;
import android.webkit.WebView;
import app.coroutine.state.*;
import channel.ValueChannel;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class WebviewDispatchersTest {
  /**
   * Robolectric's application context, used to build WebViews and passed as the argument for id
   * 99.
   */
  android.app.Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new instance for each test, so each test starts with an empty list.
   */
  List<Object> got = new ArrayList<>();

  @Test
  public void dispatchRunnable() throws Exception {
    // The leading 2 matches the two entries of a that the factory reads; the id goes first in the
    // constructor.
    typed(2, (id, a) -> new DispatchRunnable(id, a[0], a[1]), "2 D1.a", "3 Dk.a", "4 Dk.a", "5 Dk.a", "6 Dk.a",
        "7 Dk.a", "8 J5.a", "9 J5.a", "10 J5.b", "11 Jj.a", "12 W1.a", "13 ci.d", "14 fh.a", "15 i3.a", "16 l1.a",
        "17 lj.a", "18 xc.a", "22 InMobiBanner.a", "24 LevelPlayNativeAd.i7", "27 DispatchQueue.UIm", "28 a.Lydp5w");
    // 0 adopts the page and tells the observer; 1 ends the job, not rescheduled; 20 queues values; 21 completes the
    // awaiter with Unit; 23 merges the map, a held key taking the new value.
    var host = new WebViewHost();
    // Only id 0's notification lands in got, so got.get(0) is the WebView the host adopted.
    host.observer = got::add;
    new DispatchRunnable(0, new WebView(app), host).run();
    var job = new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService();
    new DispatchRunnable(1, job, null).run();
    var channel = new ValueChannel(null);
    new DispatchRunnable(20, channel, "a").run();
    // Two runs on the same channel show that values queue in order rather than replacing each
    // other.
    new DispatchRunnable(20, channel, "b").run();
    var awaiter = new StateAwaiter();
    new DispatchRunnable(21, awaiter, new Timestamp(5)).run();
    var params = new params.ParamsCollector();
    params.params.put("k", 1);
    // Key k already held 1, so expecting k=2 shows the incoming value wins, and j=3 shows new keys
    // are added.
    new DispatchRunnable(23, params, new HashMap<>(Map.of("k", 2, "j", 3))).run();
    // awaiter.await(null) returns the value directly because id 21 has already completed it.
    assertEquals(List.of(host.webView, true, false, List.of("a", "b"), kotlin.Unit.INSTANCE, Map.of("k", 2, "j", 3)),
        List.of(got.get(0), shadowOf(job).getIsJobFinished(), shadowOf(job).getIsRescheduleNeeded(),
            List.copyOf(channel.pending), awaiter.await(null), params.params));
    // Default: the profile is written on a background thread 5000 to 5999 ms later.
    StandIn.calls.clear();
    new DispatchRunnable(99, new androidx.profileinstaller.ProfileInstallerInitializer(), app).run();
    // This is the time until the next task on the main looper, which is the delay id 99 chose.
    long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    assertTrue(delay + " ms", delay >= 5000 && delay <= 5999);
    // Advancing the paused looper by exactly that delay releases the task, which hands the write
    // to another thread.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
    // Polls at most 500 times 10 ms, about 5 s, for the background write to be recorded.
    for (int i = 0; i < 500 && StandIn.calls.isEmpty(); i++) Thread.sleep(10);
    assertEquals(List.of(List.of(app)), StandIn.callsTo("ProfileInstaller.writeProfile"));
  }

  /**
   * Overrides invalidateOptionsMenu so that id 17's call is recorded in got.
   */
  class Menu extends androidx.activity.ComponentActivity {
    public void invalidateOptionsMenu() {
      got.add("menu");
    }
  }

  @Test
  public void lifecycleRunnable() throws Exception {
    // Here the factory reads one target from a, and the id is the second constructor argument.
    typed(1, (id, a) -> new SingleTargetRunnable(a[0], id), "2 A0.a", "3 D4_2.a", "4 M8.a", "5 Sn.c", "6 W1.a", "7 ci.a",
        "8 hi.a", "9 mo.a", "10 z2.a", "13 InMobiAudio.a", "14 LevelPlayNativeAd.HNuxXD",
        "19 ProcessLifecycleOwner.UIm", "20 AppLovinFullscreenActivity.HNuxXD", "21 MessagingServiceImpl.UIm",
        "22 MaxFullscreenAdImpl.i7", "23 MaxFullscreenAdImpl.b_2.i7", "24 b_2.UIm", "25 f.UIm", "26 b_2.UIm",
        "27 MaxNativeAdView.HNuxXD", "28 MaxAdPlacer.Lydp5w", "99 AFLogger.Lydp5w");
    // 0 runs the queued scripts once a page is there; 1 schedules each active context once, as first attempt, inside
    // the guard; 12 hands waiting values on, oldest first; 17 invalidates the menu; 18 runs the stored runnable once.
    var host = new WebViewHost();
    host.pendingScripts.add("a()");
    // There is no WebView yet, so id 0 leaves the script queued and evaluates nothing.
    new SingleTargetRunnable(host, 0).run();
    host.webView = new WebView(app);
    new SingleTargetRunnable(host, 0).run();
    // A second run after the page exists finds the queue already emptied, so pendingScripts stays
    // empty.
    new SingleTargetRunnable(host, 0).run();
    got.add(shadowOf(host.webView).getLastEvaluatedJavascript());
    // Runnable::run executes tasks inline, and the guard records itself before running its body,
    // so guard precedes c1 and d1; the 1 marks a first attempt.
    new SingleTargetRunnable(new scheduling.Scheduler(new executors.TaskExecutor(Runnable::run), () -> List.of("c", "d"),
        (c, n) -> got.add(c + "" + n), s -> {
          got.add("guard");
          s.run();
        }), 1).run();
    var channel = new ValueChannel(got::add);
    // Values delivered before id 12 runs wait in pending until it hands them on.
    ValueChannel.deliver(channel, "e");
    ValueChannel.deliver(channel, "f");
    new SingleTargetRunnable(channel, 12).run();
    new SingleTargetRunnable(new Menu(), 17).run();
    var executor = new androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl();
    executor.currentRunnable = () -> got.add("d0");
    new SingleTargetRunnable(executor, 18).run();
    // The second run finds currentRunnable null and adds nothing, so d0 appears once.
    new SingleTargetRunnable(executor, 18).run();
    assertEquals(List.of("a()", "guard", "c1", "d1", "e", "f", "menu", "d0"), got);
    assertTrue(host.pendingScripts.isEmpty() && channel.pending.isEmpty() && executor.currentRunnable == null);
  }

  @Test
  public void touchListenerAdapter() {
    // Id 1 is checked against AndroidWebViewContainer.UIm.
    check("AndroidWebViewContainer.UIm", () -> new TouchListenerAdapter(o(com.unity3d.ads.adplayer.AndroidWebViewContainer.class),
        1).onTouch(o(View.class), o(MotionEvent.class)));
    // 0: the interceptor's callback decides; without one nothing is consumed.
    var interceptor = new TouchInterceptor();
    var event = MotionEvent.obtain(0, 0, 0, 1, 1, 0);
    // No callback is set yet, so onTouch returns false.
    got.add(new TouchListenerAdapter(interceptor, 0).onTouch(null, event));
    interceptor.callback = got::add;
    got.add(new TouchListenerAdapter(interceptor, 0).onTouch(null, event));
    // The callback received the event, and onTouch then returned true.
    assertEquals(List.of(false, event, true), got);
  }
}
