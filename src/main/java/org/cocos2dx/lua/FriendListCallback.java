/*
 * Collects a user's Facebook friends page by page. Each page is appended to FacebookManager's
 * shared allFriends array. A page of 50 or more entries advances the shared offset by the page
 * length and requests the next page through the manager. A shorter page ends the run:
 * requestFriend is reset to false and {type: getfriend, friendlist: [...]} goes to the native
 * callback. A null page ends the run the same way, but with friendlist set to 0.
 */
package org.cocos2dx.lua;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendListCallback implements GraphRequest.GraphJSONArrayCallback {
   public final FacebookManager manager;

   public FriendListCallback(FacebookManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onCompleted(JSONArray friends, GraphResponse response) {
      SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 1:");
      if (friends != null) {
         SpindomCallCocosLog.callluaprint(FacebookManager.getFriendPageOffset() + " GetFaceBookFriendInfo:>> " + friends.toString());
         try {
            SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 2:");
            // The shared array is not cleared here, so it accumulates entries across pages in page
            // order.
            for (int i = 0; i < friends.length(); i++) {
               FacebookManager.getAllFriends().put(friends.getJSONObject(i));
            }

            // a page shorter than 50 entries is the last one
            if (friends.length() < 50) {
               try {
                  JSONObject result = new JSONObject();
                  result.put("type", "getfriend");
                  result.put("friendlist", FacebookManager.getAllFriends());
                  FacebookManager.setRequestFriend(Boolean.FALSE);
                  FacebookManager.runNativeCallback(result.toString());
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               return;
            }

            // Example: with offset 0, a full page of 50 sets the offset to 50 before the next page
            // is requested.
            FacebookManager.setFriendPageOffset(FacebookManager.getFriendPageOffset() + friends.length());
            FacebookManager.triggerFriendPageRequest(this.manager);
         } catch (JSONException e) {
            SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 3:" + e);
            e.printStackTrace();
         }
      } else {
         try {
            SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 4:");
            JSONObject result = new JSONObject();
            result.put("type", "getfriend");
            result.put("friendlist", 0);
            FacebookManager.setRequestFriend(Boolean.FALSE);
            FacebookManager.runNativeCallback(result.toString());
         } catch (JSONException e) {
            SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 5:" + e);
            e.printStackTrace();
         }
      }
   }
}
