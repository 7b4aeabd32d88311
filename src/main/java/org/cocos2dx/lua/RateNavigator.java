/*
 * Runs the Play in-app review flow and falls back to opening the app's Play Store page, reporting
 * each step to either a weakly held Java Listener or a Lua function id. reviewSmart and
 * reviewSmartForLua choose the channel, mark a flow pending and record the leave time, then run
 * compat.ActivityRunnable on the UI thread. requestReviewInfo, handleReviewInfo and
 * handleFlowComplete chain through Task listeners, and the public on* methods expose the handlers.
 * State sits in static fields, so a new start overwrites the flow being tracked. Lua events are
 * queued to the GL thread, and the Lua function is released after a final event.
 */
package org.cocos2dx.lua;

import app.xml.IntTaskRunnable;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.Log;

import androidx.recyclerview.widget.TargetWrapper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewConnection;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/**
 * Pakai Google Review API.
 * Tersedia API khusus Lua untuk menerima:
 *  - request_failed / flow_finished / no_ui_fallback / fallback_opened
 *  - returned{dwellMs, viaPlayApp, viaWeb}
 *  - open_failed
 */
public final class RateNavigator {
  private static final String TAG = "RateNavigator";
  /**
   * A completed launch faster than this many milliseconds is taken to mean no review dialog
   * appeared: dt 300 leads to the store fallback, while dt 5000 leads to flow_finished.
   */
  public static long NO_UI_THRESHOLD_MS = 1200L;

  public interface Listener {
    void onRequestFailed(Throwable t);

    void onFlowFinished(boolean completed);

    void onNoUiFallback();

    void onFallbackOpened(boolean viaPlayApp, boolean viaWeb);

    void onOpenFailed(Throwable t);

    void onReturned(long dwellMs, boolean viaPlayApp, boolean viaWeb);
  }

  /**
   * Set by startSmartFlow and cleared by onActivityResume or clearPending. Only a pending flow
   * makes a resume report "returned".
   */
  private static volatile boolean sPending = false;
  /**
   * Wall-clock time taken in startSmartFlow, so the reported dwell also includes the review
   * request, not only the time spent in the store.
   */
  private static volatile long sLeaveAt = 0L;
  private static volatile boolean sViaPlayApp = false;
  private static volatile boolean sViaWeb = false;
  private static volatile int sLuaHandler = 0;

  /**
   * Held weakly so the listener can be collected; events meant for a collected listener are
   * skipped.
   */
  private static WeakReference<Listener> sListenerRef = new WeakReference<>(null);

  private RateNavigator() {
  }

  private static void handleFlowFailure(Activity activity, String pkg, Exception err) {
    Log.w(TAG, "requestReviewFlow failure listener, fallback", err);
    notifyRequestFailed(err);
    openPlayDetailFallback(activity, pkg);
  }

  private static void handleFlowComplete(long startedAtMs, Activity activity, String pkg, Task<?> task) {
    // A failed launch is left to its failure listener.
    if (!task.isSuccessful()) {
      return;
    }
    // Both ends use elapsedRealtime, which is monotonic, so wall-clock changes do not distort dt.
    long dt = SystemClock.elapsedRealtime() - startedAtMs;
    Log.i(TAG, "launchReviewFlow complete, dt=" + dt + "ms");
    if (dt < NO_UI_THRESHOLD_MS) {
      Log.i(TAG, "no UI shown (dt < " + NO_UI_THRESHOLD_MS + "ms), fallback");
      notifyNoUiFallback();
      openPlayDetailFallback(activity, pkg);
      return;
    }
    Listener listener = sListenerRef.get();
    if (listener != null) {
      listener.onFlowFinished(true);
    }
    if (sLuaHandler > 0) {
      sendLuaJson(sLuaHandler, buildSimple("flow_finished"));
      releaseLuaHandler();
    }
    // Clearing pending here means a later resume reports no "returned" for a flow that showed the
    // dialog. The no-UI path leaves the flow pending, so the return from the store is reported.
    clearPending();
  }

  public static void onReviewFlowFailure(Activity activity, String pkg, Exception err) {
    handleFlowFailure(activity, pkg, err);
  }

  private static void sendLuaJson(int func, String json) {
    if (func <= 0) {
      return;
    }
    // Cocos2dx Lua calls run on the GL thread, so the event is queued on the Cocos2dx view; with
    // no view, it is dropped.
    GLSurfaceView view = Cocos2dxGLSurfaceView.getInstance();
    if (view != null) {
      view.queueEvent(new IntTaskRunnable(func, json));
    }
  }

  private static void releaseLuaHandler() {
    if (sLuaHandler <= 0) {
      return;
    }
    // The id is copied and zeroed before queueing, so later notifications in the same flow send
    // nothing. Queued events run in order, so the release comes after any send queued before it.
    final int h = sLuaHandler;
    sLuaHandler = 0;
    GLSurfaceView view = Cocos2dxGLSurfaceView.getInstance();
    if (view != null) {
      view.queueEvent(new RetryOrReleaseRunnable(h, 2));
    }
  }

  private static void clearPending() {
    sPending = false;
    sLeaveAt = 0L;
    sViaPlayApp = false;
    sViaWeb = false;
    sListenerRef.clear();
  }

  private static void startSmartFlow(final Activity a) {
    sPending = true;
    sLeaveAt = System.currentTimeMillis();
    sViaPlayApp = false;
    sViaWeb = false;
    a.runOnUiThread(new compat.ActivityRunnable(a, 1));
  }

  public static void reviewSmart(Activity a, Listener listener) {
    // Each entry clears the other channel, so one start reports to either a Java listener or a Lua
    // function, not both.
    sListenerRef = new WeakReference<>(listener);
    sLuaHandler = 0;
    startSmartFlow(a);
  }

  public static void reviewSmartForLua(Activity a, int luaFunctionId) {
    sLuaHandler = luaFunctionId;
    sListenerRef = new WeakReference<>(null);
    startSmartFlow(a);
  }

  public static void onReviewRequestFailed(Activity activity, String pkg, Exception err) {
    handleRequestFailed(activity, pkg, err);
  }

  private static void handleRequestFailed(Activity activity, String pkg, Exception err) {
    Log.w(TAG, "launchReviewFlow failed, fallback", err);
    notifyRequestFailed(err);
    openPlayDetailFallback(activity, pkg);
  }

  private static void notifyRequestFailed(Throwable t) {
    Listener listener = sListenerRef.get();
    if (listener != null) {
      listener.onRequestFailed(t);
    }
    if (sLuaHandler > 0) {
      sendLuaJson(sLuaHandler, buildError("request_failed", t));
    }
  }

  private static void notifyNoUiFallback() {
    Listener listener = sListenerRef.get();
    if (listener != null) {
      listener.onNoUiFallback();
    }
    if (sLuaHandler > 0) {
      sendLuaJson(sLuaHandler, buildSimple("no_ui_fallback"));
    }
  }

  public static void onReviewFlowComplete(long startedAtMs, Activity activity, String pkg, Task<?> task) {
    handleFlowComplete(startedAtMs, activity, pkg, task);
  }

  private static void openPlayDetailFallback(Activity activity, String pkg) {
    try {
      Log.i(TAG, "fallback via Google Play App");
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
      intent.setPackage("com.android.vending");
      activity.startActivity(intent);
      sViaPlayApp = true;
      notifyFallbackOpened(true, false);
      return;
    } catch (ActivityNotFoundException ignored) {
      Log.w(TAG, "Play app not found, try web");
    } catch (Throwable t) {
      Log.w(TAG, "Open market failed, try web", t);
    }
    try {
      Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
      activity.startActivity(web);
      sViaWeb = true;
      notifyFallbackOpened(false, true);
    } catch (Throwable t) {
      Log.e(TAG, "Open web failed", t);
      Listener listener = sListenerRef.get();
      if (listener != null) {
        listener.onOpenFailed(t);
      }
      if (sLuaHandler > 0) {
        sendLuaJson(sLuaHandler, buildError("open_failed", t));
        releaseLuaHandler();
      }
      clearPending();
    }
  }

  private static void notifyFallbackOpened(boolean viaPlayApp, boolean viaWeb) {
    Listener listener = sListenerRef.get();
    if (listener != null) {
      listener.onFallbackOpened(viaPlayApp, viaWeb);
    }
    if (sLuaHandler > 0) {
      try {
        JSONObject object = new JSONObject();
        object.put("event", "fallback_opened");
        object.put("viaPlayApp", viaPlayApp);
        object.put("viaWeb", viaWeb);
        sendLuaJson(sLuaHandler, object.toString());
      } catch (Exception e) {
        sendLuaJson(sLuaHandler, "{\"event\":\"fallback_opened\"}");
      }
    }
  }

  /**
   * manager must be the TargetWrapper created by requestReviewInfo, because handleReviewInfo takes
   * it as a ReviewManager and casts it back to launch the flow.
   */
  public static void onReviewInfoReady(Activity activity, String pkg, TargetWrapper manager, Task task) {
    handleReviewInfo(activity, pkg, manager, task);
  }

  public static void startReviewRequest(Activity activity) {
    requestReviewInfo(activity);
  }

  private static void handleReviewInfo(Activity activity, String pkg, ReviewManager manager, Task task) {
    // A failed request is left to its failure listener.
    if (!task.isSuccessful()) {
      return;
    }
    ReviewInfo info = (ReviewInfo) task.getResult();
    final long startedAtMs = SystemClock.elapsedRealtime();
    Log.i(TAG, "launchReviewFlow start");
    Task flow = ((TargetWrapper) manager).launchReviewFlow(activity, info);
    flow.addOnCompleteListener(new reviewflow.FlowCompleteListener(startedAtMs, activity, pkg));
    flow.addOnFailureListener(new RateFailureListener(activity, pkg, 0));
  }

  private static void requestReviewInfo(Activity activity) {
    final String pkg = activity.getPackageName();
    Context appContext = activity.getApplicationContext();
    if (appContext == null) {
      appContext = activity;
    }
    final TargetWrapper manager = new TargetWrapper(new ReviewConnection(appContext));
    Task request = manager.requestReviewFlow();
    request.addOnCompleteListener(new dispatch.TaskCompleteRouter(activity, pkg, manager, 10));
    request.addOnFailureListener(new RateFailureListener(activity, pkg, 1));
  }

  /**
   * Meant to be called from the host activity's resume. It does nothing unless a flow is pending,
   * and it reports only once, because sPending is cleared first.
   */
  public static void onActivityResume() {
    if (!sPending) {
      return;
    }
    sPending = false;
    // Dwell is clamped at 0 in case the wall clock moved back; a flow left at 1000 and resumed at
    // 9500 gives 8500.
    long dwell = Math.max(0, System.currentTimeMillis() - sLeaveAt);
    Listener listener = sListenerRef.get();
    if (listener != null) {
      listener.onReturned(dwell, sViaPlayApp, sViaWeb);
    }
    if (sLuaHandler > 0) {
      sendLuaJson(sLuaHandler, buildJsonReturned(dwell));
      releaseLuaHandler();
    }
    clearPending();
  }

  private static String buildJsonReturned(long dwellMs) {
    try {
      JSONObject object = new JSONObject();
      object.put("event", "returned");
      object.put("dwellMs", dwellMs);
      object.put("viaPlayApp", sViaPlayApp);
      object.put("viaWeb", sViaWeb);
      return object.toString();
    } catch (Exception e) {
      // If the object cannot be built, a hand-made string keeps only the event and dwellMs.
      return "{\"event\":\"returned\",\"dwellMs\":" + dwellMs + "}";
    }
  }

  private static String buildSimple(String event) {
    return strings.Concat.join("{\"event\":\"", event, "\"}");
  }

  private static String buildError(String event, Throwable err) {
    try {
      JSONObject object = new JSONObject();
      object.put("event", event);
      if (err != null) {
        // The error text is the simple class name, ": ", then the message; a null message appears
        // as "null".
        object.put("error", err.getClass().getSimpleName() + ": " + err.getMessage());
      }
      return object.toString();
    } catch (Exception e) {
      return buildSimple(event);
    }
  }

  public static void postLuaJson(int func, String json) {
    callLuaWithJson(func, json);
  }

  public static void releaseLuaFunction(int func) {
    callReleaseLuaFunction(func);
  }

  private static void callReleaseLuaFunction(int handler) {
    Cocos2dxLuaJavaBridge.releaseLuaFunction(handler);
  }

  private static void callLuaWithJson(int handler, String json) {
    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(handler, json);
  }
}
