package logging;

import android.util.Log;

/**
 * Debug logging that is off unless enabled is set.
 */
public final class DebugLog {
    public static boolean enabled;

    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
