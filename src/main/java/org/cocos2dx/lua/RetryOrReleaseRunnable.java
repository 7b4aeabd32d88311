/*
 * Runs a delayed action chosen by kind. Kinds 0 and 1 both call connectWithRetry with count plus
 * one, so attempt 2 schedules attempt 3. Any other kind releases the Lua function whose handle is
 * count.
 */
package org.cocos2dx.lua;

public final class RetryOrReleaseRunnable implements Runnable {
   public final int kind;
   public final int count;

   public RetryOrReleaseRunnable(int count, int kind) {
      this.kind = kind;
      this.count = count;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            GooglePayManager.connectWithRetry(this.count + 1);
            break;
         case 1:
            GooglePayManager.connectWithRetry(this.count + 1);
            break;
         default:
            RateNavigator.releaseLuaFunction(this.count);
      }

   }
}
