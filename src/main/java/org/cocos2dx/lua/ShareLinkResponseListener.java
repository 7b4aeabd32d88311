/*
 * Shares a generated AppsFlyer invite link as plain text through ACTION_SEND, sent only to
 * targetPackage and started from FacebookManager's activity. When the launch throws, for example
 * because that app is not installed, {"type":"openapperror","app":package} goes to
 * FacebookManager.runNativeCallback. A link-generation error is only logged.
 */
package org.cocos2dx.lua;

import android.content.Intent;

import com.appsflyer.CreateOneLinkHttpTask;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShareLinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {
    public final String messageFormat;
    public final String targetPackage;

    public ShareLinkResponseListener(String messageFormat, String targetPackage) {
        this.messageFormat = messageFormat;
        this.targetPackage = targetPackage;
    }

    @Override
    public final void onResponse(String generatedLink) {
        SpindomCallCocosLog.callluaprint("appsflyer-logShare invite link: " + generatedLink);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // A non-empty messageFormat receives the link as its single argument, so "Join me %s"
        // gives "Join me " followed by the link. A format with no specifier drops the link,
        // because String.format ignores extra arguments.
        if (!messageFormat.isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, String.format(messageFormat, generatedLink));
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, generatedLink);
        }

        intent.setType("text/plain");

        // Binding the intent to one package skips the system chooser.
        intent.setPackage(targetPackage);
        try {
            FacebookManager.getActivity(
                    FacebookManager.getInstance()
            ).startActivity(intent);
        } catch (Exception error) {
            JSONObject result = new JSONObject();
            try {
                result.put("type", "openapperror");
                result.put("app", targetPackage);
                FacebookManager.runNativeCallback(result.toString());
            } catch (JSONException error2) {
                throw new RuntimeException(error2);
            }
        }
    }

    @Override
    public final void onResponseError(String error) {
        SpindomCallCocosLog.callluaprint("appsflyer-logonResponseError called");
    }
}
