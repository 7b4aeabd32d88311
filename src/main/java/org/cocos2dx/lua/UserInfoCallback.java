package org.cocos2dx.lua;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.Iterator;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the fields of the Graph "me" answer to Lua as {"type":"getuserinfo", ...fields}. With no
 * answer only the type is sent.
 */
public final class UserInfoCallback implements GraphRequest.GraphJSONObjectCallback {
   @Override
   public final void onCompleted(JSONObject user, GraphResponse response) {
      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookUserInfo:" + user);
      try {
         JSONObject result = new JSONObject();
         result.put("type", "getuserinfo");
         if (user != null) {
            Iterator<String> keys = user.keys();
            while (keys.hasNext()) {
               String key = keys.next();
               result.put(key, user.get(key));
            }
         }
         FacebookManager.runNativeCallback(result.toString());
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }
}
