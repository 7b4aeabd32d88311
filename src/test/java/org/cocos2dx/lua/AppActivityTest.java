/*
 * Robolectric tests that drive AppActivity and its helpers, and check what reaches Lua through
 * Cocos2dxLuaJavaBridge, whose recorded calls the tests read as pairs of function id and text.
 * Each test starts from a fully set up activity, with the main looper drained and the bridge's
 * call and release lists emptied. Afterwards it resets the static Lua ids and the
 * review-connection settings, so one test's registrations and failures don't leak into the next.
 * The lua helper idles the looper before it filters, so callbacks posted to the main thread are
 * counted. Real sleeps appear only where a measured dwell time has to pass 300 ms.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.google.android.play.core.review.ReviewConnection;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the activity's startup work, such as
        // binding the managers and the insets listener, has run before any test begins.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Runs the tasks posted during startup now, so anything they send to Lua lands before the
        // lists are cleared and never counts in a test.
        idle(0);
        // The bridge lists are static and shared by every test, so they are emptied after startup
        // rather than before it.
        Cocos2dxLuaJavaBridge.calls.clear();
        Cocos2dxLuaJavaBridge.released.clear();
    }

    @After
    public void reset() {
        // Restores the static ids that the tests rely on when they check that nothing reaches Lua
        // before registration; a leftover id would let the next test's prints or messages through.
        SpindomCallCocosLog.javacallluaprint = 0;
        AppActivity.firebasejavacallluaprint = -1;
        // A request error or flow delay left by one test would change which review events the next
        // test sees.
        ReviewConnection.requestError = null;
        ReviewConnection.flowDelayMs = 0;
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due; idle(0) runs only
     * tasks that are due already.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts Lua function id received so far. */
    static List<String> lua(int id) {
        // Idling first lets callbacks posted to the main thread be counted before the list is
        // read.
        idle(0);
        List<String> texts = new ArrayList<>();
        for (Object[] call : Cocos2dxLuaJavaBridge.calls) {
            // Calls for other ids are skipped and the list is never cleared, so repeated calls
            // return the whole history; this is why lua(7) can be read three times in one test.
            if ((int) call[0] == id) texts.add((String) call[1]);
        }
        return texts;
    }

    @Test
    public void startCreatesManagersAndPrintsToLuaOnceRegistered() {
        // Startup must have bound both managers to this very activity and given the billing
        // manager a client.
        assertSame(activity, AdMobManager.getActivity(AdMobManager.getInstance()));
        assertSame(activity, FacebookManager.getActivity(FacebookManager.getInstance()));
        assertNotNull(GooglePayManager.getBillingClient(GooglePayManager.getInstance()));
        // Before a Lua id is registered, prints are dropped rather than queued: "before" never
        // arrives, even after registration.
        SpindomCallCocosLog.callluaprint("before");
        assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
        SpindomCallCocosLog.setjavacallluaprint(4);
        SpindomCallCocosLog.callluaprint("after");
        assertEquals(List.of("after"), lua(4));
    }

    @Test
    public void firebaseDataReachesLuaEncrypted() throws Exception {
        // setupService creates the messaging service through its normal lifecycle.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = Map.of("open_app", "1");
        service.onMessageReceived(new RemoteMessage("fcm", data, null));
        // With no Firebase Lua function registered, the first message reaches no id.
        assertTrue(lua(-1).isEmpty());
        AppActivity.setFirebaseLuaFunction(8);
        service.onMessageReceived(new RemoteMessage("fcm", data, null));
        // While the process list still looks like the app is running, a data message goes only to
        // Lua and starts no activity.
        assertNull(shadowOf(service).getNextStartedActivity());
        // Emptying the process list makes the app look not running, so the next message must also
        // start AppActivity.
        shadowOf((ActivityManager) service.getSystemService(ActivityManager.class)).setProcesses(List.of());
        service.onMessageReceived(new RemoteMessage("fcm", data, null));
        // A message without data is sent as well; since only two texts arrive, data-less messages
        // don't reach Lua.
        service.onMessageReceived(new RemoteMessage("fcm", Map.of(), null));
        assertEquals(AppActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        List<String> texts = lua(8);
        assertEquals(2, texts.size());
        // The first text differs from the plain JSON because it is sent encrypted, and the second
        // decrypts back to exactly that JSON.
        assertNotEquals(texts.get(0), new JSONObject(data).toString());
        assertEquals(new JSONObject(data).toString(), CryptoUtil.decrypt(texts.get(1)));
    }

    @Test
    public void appsFlyerAttributionAndDeepLinks() throws Exception {
        // The test calls the listeners held by the AppsFlyer instance directly, instead of waiting
        // for real attribution.
        AppsFlyerLib af = AppsFlyerLib.getInstance();
        // LinkedHashMap fixes the key order, because the attribution string lists each pair as
        // key=value& in the map's iteration order.
        Map<String, Object> conversion = new LinkedHashMap<>();
        conversion.put("media_source", "fb");
        conversion.put("campaign", "c1");
        af.conversionListener.onConversionDataSuccess(conversion);
        assertEquals("media_source=fb&campaign=c1&", AppActivity.getAfAttribution());
        // App-open attribution appends to the stored string instead of replacing it, so link=l1&
        // follows the conversion pairs.
        af.conversionListener.onAppOpenAttribution(Map.of("link", "l1"));
        assertEquals("media_source=fb&campaign=c1&link=l1&", AppActivity.getAfAttribution());
        AppActivity.setGlobalGameFunc(9);
        // A result with neither a link nor an error sends nothing, and neither does a timeout.
        // From the full link only campaign survives: target_url, af_original_url, link and af_dp
        // are all dropped.
        af.deepLinkListener.onDeepLinking(new DeepLinkResult(null, null));
        af.deepLinkListener.onDeepLinking(new DeepLinkResult(null, DeepLinkResult.Error.TIMEOUT));
        af.deepLinkListener.onDeepLinking(new DeepLinkResult(new DeepLink(new JSONObject(
                "{target_url:u,af_original_url:u,link:u,af_dp:u,campaign:c1}")), null));
        assertEquals(List.of("{\"campaign\":\"c1\"}"), lua(9));
    }

    @Test
    public void reviewForLuaReportsEachOutcome() throws Exception {
        // Here the review flow shows no UI, so the code falls back to opening this package's page
        // in the store app.
        AppActivity.reviewForLua(5);
        idle(0);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // This is a real sleep, because the dwell time is measured on the wall clock and must
        // reach 300 ms; pause followed by resume counts as returning from the store.
        Thread.sleep(300);
        controller.pause().resume();
        // The events arrive in order: no_ui_fallback, fallback_opened through the Play app, then
        // returned with its dwellMs.
        List<String> events = lua(5);
        assertEquals(List.of("{\"event\":\"no_ui_fallback\"}",
                "{\"event\":\"fallback_opened\",\"viaPlayApp\":true,\"viaWeb\":false}"), events.subList(0, 2));
        JSONObject returned = new JSONObject(events.get(2));
        assertEquals("returned true", returned.get("event") + " " + returned.getBoolean("viaPlayApp"));
        assertTrue(returned.getLong("dwellMs") >= 300);

        // With a 2000 ms flow delay, the flow finishes once the looper has been advanced that far,
        // so flow_finished is the only event and no store page opens.
        ReviewConnection.flowDelayMs = 2000;
        AppActivity.reviewForLua(6);
        idle(2000);
        assertEquals(List.of("{\"event\":\"flow_finished\"}"), lua(6));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Both earlier Lua ids have each been released once, in the order their reviews ended.
        assertEquals(List.of(5, 6), Cocos2dxLuaJavaBridge.released);

        // The request fails under strict activity checks, and only the web store page has a
        // handler, so the fallback goes through the browser and reports viaWeb.
        ReviewConnection.requestError = new IllegalStateException("no service");
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity fail for intents with no registered handler,
        // so opening the Play app intent is refused.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppActivity.reviewForLua(7);
        assertEquals("{\"event\":\"request_failed\",\"error\":\"IllegalStateException: no service\"}", lua(7).get(0));
        assertEquals("{\"event\":\"fallback_opened\",\"viaPlayApp\":false,\"viaWeb\":true}", lua(7).get(1));
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Without a pause and resume, no returned event follows, and the web intent is the only
        // one started.
        assertEquals(2, lua(7).size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reviewSmartListenerGetsTheSameEvents() throws Exception {
        // These are the same scenarios as the Lua test, driven through RateNavigator.reviewSmart;
        // each callback records a short tag, and the bridge must stay untouched.
        List<String> events = new ArrayList<>();
        RateNavigator.Listener listener = new RateNavigator.Listener() {
            public void onRequestFailed(Throwable t) { events.add("request_failed " + t.getMessage()); }
            public void onFlowFinished(boolean completed) { events.add("flow_finished"); }
            public void onNoUiFallback() { events.add("no_ui_fallback"); }
            public void onFallbackOpened(boolean viaPlayApp, boolean viaWeb) { events.add("fallback_opened " + viaPlayApp); }
            public void onOpenFailed(Throwable t) { events.add("open_failed"); }
            public void onReturned(long dwellMs, boolean viaPlayApp, boolean viaWeb) { events.add("returned " + (dwellMs >= 300)); }
        };
        RateNavigator.reviewSmart(activity, listener);
        idle(0);
        Thread.sleep(300);
        controller.pause().resume();
        // The first review's pause and resume has already produced returned; now the delayed flow
        // finishes within the 1500 ms idled below.
        ReviewConnection.flowDelayMs = 1500;
        RateNavigator.reviewSmart(activity, listener);
        idle(1500);
        ReviewConnection.requestError = new IllegalStateException("down");
        // No strict check is set here, so after the request fails, opening the Play app succeeds,
        // unlike in the Lua test.
        RateNavigator.reviewSmart(activity, listener);
        assertEquals(List.of("no_ui_fallback", "fallback_opened true", "returned true", "flow_finished",
                "request_failed down", "fallback_opened true"), events.subList(0, 6));
        assertTrue(Cocos2dxLuaJavaBridge.calls.isEmpty());
    }

    @Test
    public void notificationPermissionAskedOnceAndAnswered() {
        // The request starts PermissionHelper; the helper is built from that intent, then paused
        // and resumed to show that the request is logged only once.
        AppActivity.requestNotificationPermission(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<PermissionHelper> helperController = Robolectric.buildActivity(PermissionHelper.class, intent).setup();
        helperController.pause().resume();
        PermissionHelper helper = helperController.get();
        // Counts the log lines tagged CallCocosLog that end with the method name.
        assertEquals(1, ShadowLog.getLogsForTag("CallCocosLog").stream()
                .filter(log -> log.msg.endsWith("requestNotificationPermission")).count());
        assertEquals(PermissionHelper.REQUEST_CODE_POST_NOTIFICATIONS, shadowOf(helper).getLastRequestedPermission().requestCode);
        String[] permissions = {android.Manifest.permission.POST_NOTIFICATIONS};
        // A result with request code 7 is ignored; a grant with 1001 sends "1" and schedules the
        // helper to finish.
        helper.onRequestPermissionsResult(7, permissions, new int[] {0});
        helper.onRequestPermissionsResult(1001, permissions, new int[] {0});
        // Finishing is delayed by 200 ms: the helper is still open at 199 ms and finishing at 200.
        idle(199);
        assertFalse(helper.isFinishing());
        idle(1);
        assertTrue(helper.isFinishing());
        // A later denial still reaches Lua as "0", even after finishing has begun.
        helper.onRequestPermissionsResult(1001, permissions, new int[] {-1});
        assertEquals(List.of("1", "0"), lua(3));
    }

    @Test
    public void clipboardInsetsAndWorker() {
        // The text must land on the system clipboard as the first item of the primary clip.
        AppActivity.copyToClipboard("code-42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View content = activity.findViewById(android.R.id.content);
        // System-bar insets of 1, 2, 3 and 4 for left, top, right and bottom must come back as the
        // content view's padding on the same sides.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        content.dispatchApplyWindowInsets(insets);
        assertEquals(List.of(1, 2, 3, 4), List.of(content.getPaddingLeft(), content.getPaddingTop(),
                content.getPaddingRight(), content.getPaddingBottom()));
        // The worker declared in the messaging service reports success.
        assertEquals(Worker.Result.success(), new MyFirebaseMessagingService.MyWorker(activity, new WorkerParameters()).doWork());
    }
}
