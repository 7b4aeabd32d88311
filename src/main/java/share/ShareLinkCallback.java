package share;

import android.os.Build;

import inject.InstanceProvider;

/**
 * Provider of the work scheduler.
 */
public interface ShareLinkCallback extends InstanceProvider {
    /** The device's API level. */
    int code = Build.VERSION.SDK_INT;
}
