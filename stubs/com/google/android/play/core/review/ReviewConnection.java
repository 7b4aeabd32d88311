// Stand-in for Play in-app review's service connection: review info is ready at once (or fails with requestError, a test's choice); the flow completes after flowDelayMs, a test's choice.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import standin.StandIn;

public class ReviewConnection {
    /** Test-only: while set, review info requests fail with this. */
    public static Exception requestError;
    /** Test-only: how long the review flow takes. */
    public static long flowDelayMs = 0L;

    public ReviewConnection(Context context) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        StandIn.record("ReviewConnection.requestReviewFlow");
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        if (requestError != null) {
            source.setException(requestError);
        } else {
            source.setResult(new ReviewInfo());
        }
        return source.getTask();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        StandIn.record("ReviewConnection.launchReviewFlow");
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> source.setResult(null), flowDelayMs);
        return source.getTask();
    }
}
