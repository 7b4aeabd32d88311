package org.cocos2dx.lib;

import org.cocos2dx.lua.FacebookManager;

/**
 * Runnable whose Facebook call on the shared manager is selected by {@code kind}: 12 logs in, 13
 * logs out.
 */
public final class FacebookLoginLogoutRunnable implements Runnable {
    public final int kind;

    public FacebookLoginLogoutRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                FacebookManager.getInstance().FBLogin();
                break;
            }
            case 13: {
                FacebookManager.getInstance().FBLogout();
                break;
            }
        }
    }
}
