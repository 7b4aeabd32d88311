package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;

import org.jetbrains.annotations.NotNull;

/**
 * RenderErrorHandler
 * Handles web rendering issues and failures
 */
public interface RenderErrorHandler {
    /**
     * Called when the web rendering process is gone
     * @param webView The WebView instance
     */
    boolean onWebRenderingProcessGone(WebView webView, Boolean error);

    void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess renderProcess);

    /**
     * desc is annotated not-null, so callers must always pass a description and implementations
     * may rely on it.
     */
    void onReceivedError(@NotNull String desc, boolean setRequest);
}
