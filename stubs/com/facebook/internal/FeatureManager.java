// Stand-in for the Facebook SDK's FeatureManager: the members the project's code uses; no SDK behind it.
package com.facebook.internal;

public class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
