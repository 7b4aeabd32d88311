// Stand-in for AndroidX Lifecycle's DispatchQueue: records calls for tests; no library behind it.
package androidx.lifecycle;

import standin.StandIn;

public class DispatchQueue {
    public static void UIm(DispatchQueue dispatchQueue, Runnable runnable) {
        StandIn.record("DispatchQueue.UIm", dispatchQueue, runnable);
    }
}
