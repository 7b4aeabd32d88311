package com.vungle.ads.internal.ui;

import android.content.Intent;

import org.cocos2dx.lua.DataUrlDownloadListener;
import org.cocos2dx.lua.EnjoyPayViewConfiguration;

/**
 * Jump handler whose action is selected by {@code kind}: 4 hands the intent to the download
 * listener's launchIntent.
 */
public final class DownloadJumpHandler implements EnjoyPayViewConfiguration.EnjoyOutJumpHandler {
    public final Object target;
    public final int kind;

    public DownloadJumpHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void apply(Intent intent) {
        switch (this.kind) {
            case 4: {
                ((DataUrlDownloadListener) this.target).launchIntent(intent);
                break;
            }
        }
    }
}
