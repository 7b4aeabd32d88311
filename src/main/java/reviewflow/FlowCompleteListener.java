/*
 * Carries the start time, activity and package name captured when the review flow began, and
 * passes them with the finished Task to RateNavigator.onReviewFlowComplete.
 */
package reviewflow;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.lua.RateNavigator;

/**
 * Reports the end of the review flow, with the time it started, to RateNavigator.
 */
public final class FlowCompleteListener implements OnCompleteListener {
    public final long startedAtMs;
    public final Activity activity;
    public final String pkg;

    public FlowCompleteListener(long startedAtMs, Activity activity, String pkg) {
        this.startedAtMs = startedAtMs;
        this.activity = activity;
        this.pkg = pkg;
    }

    /**
     * Called once the Task completes, whether it succeeded or failed, so the receiver must check
     * the task's outcome itself.
     */
    @Override
    public final void onComplete(Task task) {
        RateNavigator.onReviewFlowComplete(startedAtMs, activity, pkg, task);
    }
}
