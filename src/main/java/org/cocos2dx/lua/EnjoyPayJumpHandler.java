package org.cocos2dx.lua;

import android.content.Intent;

/**
 * 外跳处理器实现：在宿主 Activity 上下文里真正执行 startActivity。
 */
public final class EnjoyPayJumpHandler implements EnjoyPayViewConfiguration.EnjoyOutJumpHandler {

    public final EnjoyPayActivity activity;

    public EnjoyPayJumpHandler(final EnjoyPayActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure to start the intent, such as no matching activity, is printed and swallowed.
     */
    @Override
    public void apply(final Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
