package share;

import android.os.Build;

import inject.InstanceProvider;

/**
 * Provider of the work scheduler.
 */
public interface WorkSchedulerProvider extends InstanceProvider {
    /** The device's API level. */
    int SDK_INT = Build.VERSION.SDK_INT;
}
