package org.cocos2dx.lua;

import android.app.Dialog;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Runnables queued on the GL thread or run by web view popups.
 */
public final class QueueEventRunnables {

    /** Kind 11 dismisses the Dialog it holds; kind 12 sends the currency code to the listener's Lua function. */
    public static final class DismissOrCurrencyRunnable implements Runnable {
        public final Object target;
        public final int kind;

        public DismissOrCurrencyRunnable(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public void run() {
            switch (kind) {
                case 11:
                    ((Dialog) target).dismiss();
                    break;
                case 12:
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
                            ((GooglePayProductDetailsListener) target).callbackId, GooglePayManager.getCurrencyCode());
                    break;
            }
        }
    }
}
