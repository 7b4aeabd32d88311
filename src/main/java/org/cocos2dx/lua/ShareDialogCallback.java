/*
 * Result callback for a Facebook share dialog. Success, cancel and error each write one log line,
 * the error line including the exception text, and nothing else is done.
 */
package org.cocos2dx.lua;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class ShareDialogCallback implements FacebookCallback<Sharer.Result> {
   @Override
   public final void onSuccess(Sharer.Result result) {
      SpindomCallCocosLog.callluaprint("FacebookPluginmMessageDialog success:");
   }

   @Override
   public final void onCancel() {
      SpindomCallCocosLog.callluaprint("FacebookPluginmMessageDialog cancel");
   }

   @Override
   public final void onError(FacebookException error) {
      SpindomCallCocosLog.callluaprint("FacebookPluginmMessageDialog error:" + error);
   }
}
