// Stand-in for AndroidX Activity's ComponentActivity and its ReportFullyDrawnExecutorImpl: the members the project's code
// uses; no library behind it.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /** The executor behind reportFullyDrawn: currentRunnable is the report waiting for the next frame. */
    public static class ReportFullyDrawnExecutorImpl {
        public Runnable currentRunnable;
    }
}
