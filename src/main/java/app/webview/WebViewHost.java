package app.webview;

import android.webkit.WebView;

import brilalio.PageFinishedListener;

import java.util.ArrayList;

/**
 * Hosts an ad's page: keeps the WebView once its page has loaded, tells the observer, and runs the
 * JavaScript queued for the page.
 */
public final class WebViewHost {
    public WebView webView;
    public PageFinishedListener observer;
    public final ArrayList<String> pendingScripts = new ArrayList<>();

    /**
     * Adopts webView, whose page has finished loading, and tells the observer if there is one.
     */
    public static void handleWebView(WebView webView, WebViewHost host) {
        host.webView = webView;
        if (host.observer != null) {
            host.observer.onPageFinished(webView);
        }
    }

    /**
     * Runs the queued scripts on the page in order and empties the queue; while no page has loaded
     * they stay queued.
     */
    public static void runScheduled(WebViewHost host) {
        if (host.webView == null) {
            return;
        }
        for (String script : host.pendingScripts) {
            host.webView.evaluateJavascript(script, null);
        }
        host.pendingScripts.clear();
    }
}
