package util;

import android.os.Build;

public final class DeviceInfo {
    /** The API level of the device the code runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
