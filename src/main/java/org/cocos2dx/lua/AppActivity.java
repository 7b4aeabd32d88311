package org.cocos2dx.lua;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;

import app.bridge.LuaCallTask;
import app.tasks.StartupTask;
import app.xml.WindowInsetsDispatcher;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

/**
 * The game's activity: creates the managers, starts AppsFlyer and holds what Lua registers.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String AF_DEV_KEY = "AF_DEV_KEY";

    public static AppActivity instance;
    /** Lua's function for Firebase messages; negative means off until Lua registers one. */
    public static int firebasejavacallluaprint = -1;
    /** Lua's game function: deep-link JSON and other game calls. */
    public static int globalgamefunc = 0;
    /** Lua's function for the notification permission answer. */
    private static int permissionfunc = 0;

    private String attributionQuery = "";
    private String deepLinkJson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        new FacebookManager(this);
        new GooglePayManager(this);
        new AdMobManager(this);

        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.init(AF_DEV_KEY, new AppsFlyerAttributionListener(this), getApplicationContext());
        appsFlyer.subscribeForDeepLink(new DeepLinkHandler(this));
        appsFlyer.start(this);

        findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new WindowInsetsDispatcher(this, 1));
        new Handler(Looper.getMainLooper()).post(new StartupTask(1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RateNavigator.onActivityResume();
        new Handler(Looper.getMainLooper()).post(new StartupTask(2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static String getAttributionQuery(AppActivity activity) {
        return activity.attributionQuery;
    }

    public static void setAttributionQuery(AppActivity activity, String query) {
        activity.attributionQuery = query;
    }

    public static String getDeepLinkJson(AppActivity activity) {
        return activity.deepLinkJson;
    }

    public static void setDeepLinkJson(AppActivity activity, String json) {
        activity.deepLinkJson = json;
    }

    /** Sends the stored deep-link JSON to Lua's game function on the GL thread. */
    public static void callAfLuaFunction() {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new LuaCallTask(instance.deepLinkJson, 6));
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            instance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The notification permission answer, "1" granted or "0" denied, to Lua's permission function. */
    public static void permissionCallback(boolean granted) {
        SpindomCallCocosLog.callluaprint("AppActivity---permissionCallback: " + granted);
        final String answer = granted ? "1" : "0";
        final int func = permissionfunc;
        Cocos2dxGLSurfaceView.getInstance().queueEvent(() -> Cocos2dxLuaJavaBridge.callLuaFunctionWithString(func, answer));
    }

    /** Start-up work (StartupTask 1): connects billing so purchases and prices are ready for Lua. */
    public static void initServices() {
        GooglePayManager.connectWithRetry(0);
    }

    /** Resume work (StartupTask 2): asks billing again for purchases made while away. */
    public static void refreshServices() {
        GooglePayManager.queryPurchases();
    }

    /** Pads the content view clear of the system bars and display cutout. */
    public static WindowInsets applyWindowInsets(AppActivity activity, View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsets.CONSUMED;
    }

    /** Ad revenue to AppsFlyer as an af_ad_revenue event carrying the ad's map. */
    public void setAdRecord(Map<String, String> map, String currency, double revenue) {
        HashMap<String, Object> values = new HashMap<>(map);
        values.put("af_revenue", revenue);
        values.put("af_currency", currency);
        AppsFlyerLib.getInstance().logEvent(this, "af_ad_revenue", values);
    }

    // Lua entry points.

    public static void setFirebaseLuaFunction(int luaFunctionId) {
        firebasejavacallluaprint = luaFunctionId;
    }

    public static void setGlobalGameFunc(int luaFunctionId) {
        globalgamefunc = luaFunctionId;
    }

    public static String getAfAttribution() {
        return instance.attributionQuery;
    }

    public static void copyToClipboard(String text) {
        instance.runOnUiThread(new LuaCallTask(text, 7));
    }

    /** Opens the PermissionHelper screen, which asks for POST_NOTIFICATIONS once. */
    public static void requestNotificationPermission(int luaFunctionId) {
        permissionfunc = luaFunctionId;
        instance.startActivity(new Intent(instance, PermissionHelper.class));
    }

    public static void reviewForLua(int luaFunctionId) {
        RateNavigator.reviewSmartForLua(instance, luaFunctionId);
    }
}
