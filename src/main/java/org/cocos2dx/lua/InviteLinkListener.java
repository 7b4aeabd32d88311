/*
 * Receives an AppsFlyer OneLink response. On success, the link is parsed into a Uri, wrapped in
 * ShareLinkContent and shown in the manager's share dialog. On error, only a log line is written
 * and no dialog appears.
 */
package org.cocos2dx.lua;

import android.net.Uri;

import com.appsflyer.CreateOneLinkHttpTask;
import com.facebook.share.model.ShareLinkContent;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class InviteLinkListener implements CreateOneLinkHttpTask.ResponseListener {
   public final FacebookManager manager;

   public InviteLinkListener(FacebookManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onResponse(String link) {
      SpindomCallCocosLog.callluaprint("FacebookPluginShare invite link: " + link);
      ShareLinkContent content = (new ShareLinkContent.Builder()).setContentUrl(Uri.parse(link)).build();
      FacebookManager.getShareDialog(this.manager).show(content);
   }

   @Override
   public final void onResponseError(String error) {
      SpindomCallCocosLog.callluaprint("FacebookPluginonResponseError called");
   }
}
