package app.webview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches on an ad's web view to its TouchCallback.
 */
public final class TouchInterceptor {
    public TouchCallback callback;

    /**
     * Returns whether the callback consumed the touch; without a callback nothing is consumed.
     */
    public static boolean handleTouch(TouchInterceptor interceptor, View view, MotionEvent event) {
        return interceptor.callback != null && interceptor.callback.onTouch(event);
    }
}
