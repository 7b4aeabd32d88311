/*
 * Lets a WebView page open popup windows. Each popup is a new WebView, configured with the same
 * settings flag and given its own instance of this client, and it is shown in a dialog that cannot
 * be cancelled. When the popup page closes itself, the popup client's onCloseCallback runs;
 * onCreateWindow sets it to a runnable holding that dialog.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Message;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView chrome client for popup windows. Runs onCloseCallback when the page closes its window.
 */
public final class PopupWebChromeClient extends WebChromeClient {
    /**
     * Stays null on the top-level client and is set only on popup clients, so a close from the
     * main page just logs a warning.
     */
    public QueueEventRunnables.DismissOrCurrencyRunnable onCloseCallback = null;
    public final boolean useDefaultSettings;

    public PopupWebChromeClient(boolean useDefaultSettings) { this.useDefaultSettings = useDefaultSettings; }

    @Override
    public void onCloseWindow(WebView window) {
        Log.i("EnjoyPayView", "onCloseWindow:" + onCloseCallback);
        try {
            if (onCloseCallback != null) {
                onCloseCallback.run();
            } else {
                Log.w("EnjoyPayView", "onCloseWindow handler is null");
            }
        } catch (RuntimeException e) {
            // Only RuntimeException is caught, so a failing callback still lets
            // super.onCloseWindow run.
            Log.w("EnjoyPayView", "onCloseWindow", e);
        }
        super.onCloseWindow(window);
    }

    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog,
                                  final boolean isUserGesture, final Message resultMsg) {
        final WebView newWebView = new WebView(view.getContext());
        newWebView.setWebViewClient(new ExternalIntentWebViewClient(view));
        EnjoyPayViewConfiguration.applyWebSettings(newWebView.getSettings(), useDefaultSettings);
        final PopupWebChromeClient client = new PopupWebChromeClient(useDefaultSettings);
        newWebView.setWebChromeClient(client);

        final Dialog dialog = new AlertDialog
            .Builder(view.getContext())
            .setView(newWebView)
            .setCancelable(false)
            .setPositiveButton(android.R.string.cancel, new com.facebook.login.PopupDialogClickListener(newWebView, 3))
            .create();
        dialog.show();

        // The callback is set on the child's client, not on this one.
        client.onCloseCallback = new QueueEventRunnables.DismissOrCurrencyRunnable(dialog, 11);

        ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
        // The new WebView is handed over through the transport and the message is sent; returning
        // true then tells WebView that the window was created.
        resultMsg.sendToTarget();
        return true;
    }
}
