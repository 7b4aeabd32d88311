// Stand-in for the Facebook SDK's FacebookSdk: initialization calls that do nothing here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }

    public static void sdkInitialize(Context context) {
    }
}
