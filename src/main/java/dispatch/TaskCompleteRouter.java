/*
 * Carries an activity, package name, target and kind to a Play services task's completion, then
 * dispatches on kind; kind 10 passes all of them, with the finished task, to
 * RateNavigator.onReviewInfoReady.
 */
package dispatch;

import android.app.Activity;

import androidx.recyclerview.widget.TargetWrapper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.lua.RateNavigator;

/**
 * Routes a completed task by kind: 10 hands the review info request to RateNavigator.
 */
public final class TaskCompleteRouter implements OnCompleteListener {
    public final Activity activity;
    public final String pkg;
    public final Object target;
    public final int kind;

    public TaskCompleteRouter(Activity activity, String pkg, Object target, int kind) {
        this.activity = activity;
        this.pkg = pkg;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 10:
                // The cast throws ClassCastException unless target is a TargetWrapper; any kind
                // other than 10 does nothing.
                RateNavigator.onReviewInfoReady(activity, pkg, (TargetWrapper) target, task);
                break;
        }
    }
}
