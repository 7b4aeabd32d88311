/*
 * Activity that asks for the notification permission once, on its first resume on Android 13 or
 * later. It blocks every touch while open, hands the answer to AppActivity.permissionCallback, and
 * then posts StartupTask(3) to the main thread 200 ms later. onCreate stores the instance in a
 * static field that requestNotificationPermission and finishHelper use, so both need onCreate to
 * have run first. Finishing skips the exit animation.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import app.tasks.StartupTask;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public class PermissionHelper extends Activity {
    public static final int REQUEST_CODE_POST_NOTIFICATIONS = 1001;
    /**
     * onResume runs again each time the activity comes back to the front, for example after the
     * system permission dialog closes, so this flag keeps the request from repeating.
     */
    private boolean isrequested = false;
    private static final String TAG = "PermissionHelper";

    @SuppressLint("StaticFieldLeak")
    private static Activity _instance;

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private static PermissionCallback permissionCallback;

    public static void finishHelper() {
        finishInstance();
    }

    private static void finishInstance() {
        _instance.finish();
    }

    @Override
    public void onResume(){
        super.onResume();

        if(!isrequested){
            isrequested = true;
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
            // systems nothing is requested and callPermissions is never reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 请求通知权限
                requestNotificationPermission();
            }
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        SpindomCallCocosLog.callluaprint("PermissionHelper FCM:: requestNotificationPermission 111111111111");
        return true; // 阻止所有触摸事件
    }

    @Override
    public void finish() {
        super.finish();
        // 禁用过渡动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A newer helper replaces the stored instance, so finishHelper closes the one created most
        // recently.
        _instance = PermissionHelper.this;
    }

    public void requestNotificationPermission() {
        SpindomCallCocosLog.callluaprint("PermissionHelper FCM:: requestNotificationPermission");
        compat.PermissionRequests.request(
                _instance,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                REQUEST_CODE_POST_NOTIFICATIONS
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionsResult(requestCode, permissions, grantResults);
    }

    public void callPermissions(boolean isGranted) {
        AppActivity.permissionCallback(isGranted);

        // 获取主线程Looper的Handler
        Handler handler = new Handler(Looper.getMainLooper());
        // 延迟200毫秒执行任务
        handler.postDelayed(new StartupTask(3), 200);
    }

    public void handlePermissionsResult(int requestCode, String[] permissions,
                                        int[] grantResults) {
        // 在处理结果前添加日志记录
        SpindomCallCocosLog.callluaprint(
                "PermissionHelper FCM:: onRequestPermissionsResult" + requestCode
        );
        // Only replies with code 1001 are handled. An empty grantResults, which the system sends
        // when the request is interrupted, counts as denied.
        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            // 检查权限授予结果
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予权限，执行相应操作
                callPermissions(true);
            } else {
                // 用户拒绝权限，处理相应逻辑
                callPermissions(false);
            }
        }
    }
}
