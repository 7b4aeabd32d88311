/*
 * Forwards a failed review-flow task to RateNavigator. Kind 0 calls onReviewRequestFailed and any
 * other kind calls onReviewFlowFailure, each with the activity, the package name and the
 * exception.
 */
package org.cocos2dx.lua;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class RateFailureListener implements OnFailureListener {
   public final int kind;
   public final Activity activity;
   public final String packageName;

   public RateFailureListener(Activity activity, String packageName, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.packageName = packageName;
   }

   @Override
   public final void onFailure(Exception error) {
      switch (this.kind) {
         case 0:
            RateNavigator.onReviewRequestFailed(this.activity, this.packageName, error);
            break;
         default:
            RateNavigator.onReviewFlowFailure(this.activity, this.packageName, error);
      }

   }
}
