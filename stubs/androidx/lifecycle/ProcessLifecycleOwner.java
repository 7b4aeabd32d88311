// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: records calls for tests; no library behind it.
package androidx.lifecycle;

import standin.StandIn;

public class ProcessLifecycleOwner {
    public static void UIm(ProcessLifecycleOwner processLifecycleOwner) {
        StandIn.record("ProcessLifecycleOwner.UIm", processLifecycleOwner);
    }
}
