/*
 * Forwards a runtime permission request to the activity, whose result callback receives the same
 * requestCode.
 */
package compat;

import android.app.Activity;

/**
 * Runtime permission requests (ActivityCompat's role).
 */
public final class PermissionRequests {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
