/*
 * Routes a view's touch events by caseId: 0 goes to TouchInterceptor.handleTouch, and any other
 * value goes to the WebView container's static handler. The boolean returned tells the view
 * whether the event was consumed.
 */
package app.webview;

import android.view.MotionEvent;
import android.view.View;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchListenerAdapter implements View.OnTouchListener {

    public final int caseId;
    public final Object target;

    public TouchListenerAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return switch (caseId) {
            case 0 -> TouchInterceptor.handleTouch((TouchInterceptor) target, v, event);
            default ->
                    AndroidWebViewContainer.UIm((com.unity3d.ads.adplayer.AndroidWebViewContainer) target, v, event);
        };
    }
}
