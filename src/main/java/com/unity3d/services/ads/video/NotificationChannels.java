package com.unity3d.services.ads.video;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channels the Firebase message builders name.
 */
public final class NotificationChannels {
    /** "fcm_default_channel", for data messages turned into notifications. */
    public static NotificationChannel fcmDefaultChannel() {
        return new NotificationChannel("fcm_default_channel", "FCM Message", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** "channel", for the notifications of pushed messages. */
    public static NotificationChannel messageChannel() {
        return new NotificationChannel("channel", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Pushed messages light and vibrate. */
    public static void enableLightsAndVibration(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }
}
