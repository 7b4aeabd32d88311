package z4Po3rA;

import android.content.Context;

/**
 * Permission check (ContextCompat's role).
 */
public final class j5_2 {
    public static int UIm(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
