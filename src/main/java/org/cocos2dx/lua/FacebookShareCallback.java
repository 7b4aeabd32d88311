/*
 * Facebook share callback that only logs cancel, error or success to Lua; no error detail or share
 * result is passed on.
 */
package org.cocos2dx.lua;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class FacebookShareCallback implements FacebookCallback {
    @Override
    public final void onCancel() {
        SpindomCallCocosLog.callluaprint("FacebookPluginshare cancel");
    }

    @Override
    public final void onError(FacebookException error) {
        SpindomCallCocosLog.callluaprint("FacebookPluginshare error");
    }

    @Override
    public final void onSuccess(Object o) {
        // The success payload is cast to Sharer.Result, so any other type throws
        // ClassCastException.
        Sharer.Result result = (Sharer.Result) o;
        SpindomCallCocosLog.callluaprint("FacebookPluginshare success:");
    }
}
