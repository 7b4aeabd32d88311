/*
 * Runs a runnable once on the next display frame of the calling thread's Choreographer.
 */
package app.profile.util;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new FrameRunnable(runnable));
    }
}
