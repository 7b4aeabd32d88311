package compat;

import android.app.Activity;

import org.cocos2dx.lua.RateNavigator;

/**
 * Runs one activity job on the UI thread, selected by kind: 1 starts the in-app review request.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                RateNavigator.startReviewRequest(activity);
                break;
        }
    }
}
