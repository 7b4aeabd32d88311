// Stand-in for the Facebook SDK's LoginManager: no login screen; a login reports cancel to the registered callback unless a test set an outcome.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private static Object outcome;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /** Test-only: a LoginResult makes logins succeed (and sets the current token), a FacebookException fail, null cancel. */
    public static void setOutcome(Object loginOutcome) {
        outcome = loginOutcome;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (outcome instanceof LoginResult) {
            AccessToken.setCurrentAccessToken(((LoginResult) outcome).getAccessToken());
            callback.onSuccess((LoginResult) outcome);
        } else if (outcome instanceof FacebookException) {
            callback.onError((FacebookException) outcome);
        } else {
            callback.onCancel();
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
