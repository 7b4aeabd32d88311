package org.cocos2dx.lua;

import android.content.Intent;

/**
 * Web view client that hands every outgoing intent to its jump handler.
 */
public final class OutJumpWebViewClient extends EnjoyPayViewConfiguration.EnjoyWebViewClient {
    public final EnjoyPayViewConfiguration.EnjoyOutJumpHandler jumpHandler;

    public OutJumpWebViewClient(EnjoyPayViewConfiguration.EnjoyOutJumpHandler jumpHandler) {
        this.jumpHandler = jumpHandler;
    }

    @Override
    public void handleStartActivity(Intent intent) {
        jumpHandler.apply(intent);
    }
}
