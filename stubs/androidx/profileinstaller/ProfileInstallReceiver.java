// Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver: records calls for tests; no library behind it.
package androidx.profileinstaller;

import android.content.Context;
import android.content.Intent;
import standin.StandIn;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        StandIn.record("ProfileInstallReceiver.onReceive", context, intent);
    }
}
