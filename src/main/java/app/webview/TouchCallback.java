package app.webview;

import android.view.MotionEvent;

/**
 * TouchCallback interface
 * Handles touch events
 */
public interface TouchCallback {
    /**
     * Handle touch event
     */
    boolean onTouch(MotionEvent event);
}
