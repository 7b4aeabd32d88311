/*
 * WebView client that, when asked to start an activity, posts a StartIntentRunnable carrying the
 * web view and the intent to the main looper instead of acting inline.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public final class ExternalIntentWebViewClient extends EnjoyPayViewConfiguration.EnjoyWebViewClient {
    public final WebView webView;

    public ExternalIntentWebViewClient(WebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void handleStartActivity(Intent intent) {
        new Handler(Looper.getMainLooper()).post(
            new com.unity3d.services.ads.StartIntentRunnable(15, webView, intent)
        );
    }
}
