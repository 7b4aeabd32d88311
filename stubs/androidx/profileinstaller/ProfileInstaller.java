// Stand-in for AndroidX ProfileInstaller's ProfileInstaller: records calls for tests; no library behind it.
package androidx.profileinstaller;

import android.content.Context;
import standin.StandIn;

public class ProfileInstaller {
    public static void writeProfile(Context context) {
        StandIn.record("ProfileInstaller.writeProfile", context);
    }
}
