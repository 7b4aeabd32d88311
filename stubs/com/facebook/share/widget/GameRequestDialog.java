// Stand-in for the Facebook SDK's GameRequestDialog: show records the content in the stand-in recorder and reports success to the registered callback.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

public class GameRequestDialog {
    private FacebookCallback<Result> callback;

    public GameRequestDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        this.callback = callback;
    }

    public void show(GameRequestContent content) {
        StandIn.record("GameRequestDialog.show", content);
        callback.onSuccess(new Result());
    }

    public static final class Result {
        public String getRequestId() {
            return "";
        }

        public List<String> getRequestRecipients() {
            return Collections.emptyList();
        }
    }
}
