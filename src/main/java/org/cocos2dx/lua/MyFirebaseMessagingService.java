/*
 * Receives push messages and forwards their data payload to Lua, encrypted, on the GL thread.
 * onMessageReceived uses isAppInForeground to choose the branch. In the background branch, a data
 * key open_app equal to "1" first brings AppActivity forward with the intent from getGameActivity,
 * and the data is still passed to Lua afterwards. Notification builders and an alert dialog helper
 * are also kept here; the alert's button uses DismissDialogClickListener, which calls back into
 * dismissDialog.
 */
package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import j$.util.Objects;

import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    public MyFirebaseMessagingService() {}

    /**
     * 把推播 payload 加密後丟到 GL thread 交給 Lua。
     */
    private void CallLua(Map<String, String> payload) {
        Log.i(TAG, "firebase message calllua->" + payload.toString());

        // When this AppActivity field is negative, only the log line above is written and nothing
        // reaches Lua.
        if (AppActivity.firebasejavacallluaprint < 0) {
            return;
        }

        try {
            // Every map entry becomes a string field, and the whole JSON text is encrypted as one
            // value; failures in encrypting or queueing are printed and dropped.
            JSONObject jsonObject = new JSONObject(payload);
            String EncryptData = CryptoUtil.encrypt(jsonObject.toString());
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new app.bridge.LuaCallTask(EncryptData, 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@androidx.annotation.NonNull String token) {
        // The refreshed token is only logged here.
        Log.i(TAG, "Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(TAG, "From: " + remoteMessage.getFrom());
        if (isAppInForeground(this)) {
            // 如果应用程序在前台运行
            Log.d(TAG, "Message data payload 1: " + remoteMessage.getData());
            // Messages with an empty data map reach Lua in neither branch; a notification part is
            // only logged.
            if (!remoteMessage.getData().isEmpty()) {
                CallLua(remoteMessage.getData());
            }
        } else {
            // 如果应用程序未在前台运行
            Log.d(TAG, "Message data payload 2: " + remoteMessage.getNotification());

            if (!remoteMessage.getData().isEmpty()) {
                Map<String, String> data = remoteMessage.getData();

                // The value must be exactly "1"; Objects.equals also tolerates a null value stored
                // under the key.
                if (data.containsKey("open_app")) {
                    // 判断值是否为"1"
                    if (Objects.equals(data.get("open_app"), "1")) {
                        Intent gameActivity = getGameActivity();
                        // Starting an activity from a service context needs
                        // FLAG_ACTIVITY_NEW_TASK, which getGameActivity sets.
                        startActivity(gameActivity);
                    }
                }

                CallLua(data);
            }
        }
    }

    private void scheduleJob() {
    }

    private void handleNow() {
    }

    private void sendRegistrationToServer(String token) {
    }

    /**
     * Worker whose doWork reports success at once.
     */
    public static class MyWorker extends Worker {
        public MyWorker(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull WorkerParameters params) {
            super(context, params);
        }

        @androidx.annotation.NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    /**
     * Treats the app as foreground only when a process whose name equals the package name exactly
     * has IMPORTANCE_FOREGROUND, so a process named with a suffix such as ":remote" does not
     * match. A null manager or a null process list counts as background.
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) return false;

        // 遍历所有正在运行的应用程序进程
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName.equals(packageName)) {
                // 如果应用程序在前台运行，则返回true
                return true;
            }
        }

        // 如果应用程序未在前台运行，则返回false
        return false;
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, AppActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, "fcm_default_channel")
                .setContentTitle("FCM Message")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0, so the channel is created just before
        // notify on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(com.unity3d.services.ads.video.NotificationChannels.fcmDefaultChannel());
        }
        // The fixed id 0 means each new notification replaces the previous one from this method.
        notificationManager.notify(0, notificationBuilder.build());
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    //  推送通知訊息,
    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    private Intent getGameActivity() {
        // 获取应用的启动Intent
        Intent launchIntent = new Intent(this, AppActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a running AppActivity instead of stacking a
        // new one, and NEW_TASK allows the start from a non-activity context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_SINGLE_TOP |
            Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return launchIntent;
    }

    private void sendSystemNotification(RemoteMessage.Notification notification) {
        // 获取通知标题和内容
        String title = notification.getTitle();
        String body = notification.getBody();
        // FLAG_ONE_SHOT lets the PendingIntent be used only once, so a second tap on the same
        // notification does nothing.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, getGameActivity(), flags);

        // 创建通知
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A missing title falls back to "通知" and a missing body falls back to an empty string.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel")
            .setContentTitle(title != null ? title : "通知")
            .setContentText(body != null ? body : "")
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH);

        // 发送通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 检查Android版本，如果是Android 8.0及以上，需要创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = com.unity3d.services.ads.video.NotificationChannels.messageChannel();
            com.unity3d.services.ads.video.NotificationChannels.enableLightsAndVibration(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  // 针对 Android 13 及以上版本
            // The channel is created before this check, so it exists even when notifications are
            // not allowed and the method returns early.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // 如果没有“通知”权限，直接返回
                return;
            }
        }

        // The cast keeps only the low 32 bits of the time, so the id can be negative; ids differ
        // from one millisecond to the next, so notifications stack instead of replacing each
        // other.
        int notificationId = (int) System.currentTimeMillis();
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Dialogs must be shown on the main thread, and FirebaseMessagingService delivers messages on
     * a background thread.
     */
    private void showAlert(String title, String message) {
        // 必须在主线程显示弹窗，因此使用 Handler.post()
        new Handler(Looper.getMainLooper()).post(() -> showAlertInstance(title, message));
    }

    private void showAlertInstance(String title, String message) {
        // 构建 AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The builder's parameter fields are set directly rather than through setter calls.
        AlertController.AlertParams params = builder.P;
        // 设置弹窗标题和内容
        params.mTitle = title;
        params.mMessage = message;

        // 设置确定按钮（点击后关闭弹窗）
        params.mPositiveButtonText = "确定";
        params.mPositiveButtonListener = new DismissDialogClickListener();
        // Non-cancelable, so back or an outside touch does not close it; only the button does.
        params.mCancelable = false;

        // 显示弹窗
        builder.create().show();
    }

    // 確認按鈕「確定」直接關閉 Dialog。
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
