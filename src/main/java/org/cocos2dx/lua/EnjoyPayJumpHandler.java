package org.cocos2dx.lua;

import android.content.ActivityNotFoundException;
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
     * No matching activity goes back to the web view client, which then tries its fallbacks; any
     * other failure to start the intent is printed and swallowed.
     */
    @Override
    public void apply(final Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw e;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
