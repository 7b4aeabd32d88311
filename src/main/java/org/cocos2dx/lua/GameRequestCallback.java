/*
 * Logs the outcome of the Facebook game-request dialog. Success logs the request id and recipient
 * list, cancel logs one line, and error logs the FacebookException.
 */
package org.cocos2dx.lua;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

import java.util.List;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameRequestCallback implements FacebookCallback<GameRequestDialog.Result> {
   @Override
   public final void onSuccess(GameRequestDialog.Result result) {
      String requestId = result.getRequestId();
      // The recipient list is logged in its List toString form, such as [id1, id2].
      List<String> recipients = result.getRequestRecipients();
      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ requestDialog getRequestId:" + requestId);
      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ requestDialog onSuccess:" + recipients);
   }

   @Override
   public final void onCancel() {
      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ requestDialog onCancel:");
   }

   @Override
   public final void onError(FacebookException error) {
      JSONObject fbNativeObj = new JSONObject();

      try {
         fbNativeObj.put("type", "error");
         fbNativeObj.put("errorType", "login FacebookManager onError");
         fbNativeObj.put("errorMessage", error);
      } catch (JSONException e) {
         // A JSONException while the object is being filled is rethrown unchecked and propagates
         // out of onError to the Facebook SDK caller.
         throw new RuntimeException(e);
      }

      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ requestDialog onError:" + error);
   }
}
