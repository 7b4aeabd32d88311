/*
 * Configures an Android WebView for a payment page and decides where its link clicks go. The init
 * overloads apply the settings, then install one client object twice: as the WebViewClient and
 * inside the download listener. They also install a chrome client. In shouldOverrideUrlLoading,
 * web links to Google Play or RuStore app pages are rewritten to store-app URIs and opened in a
 * store app, other web links load normally, and other schemes become intents. Every launch passes
 * through handleStartActivity, so the subclass or jump handler decides how an intent is actually
 * started.
 */
package org.cocos2dx.lua;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class EnjoyPayViewConfiguration {

    private static final String WEB_VIEW_TAG = "EnjoyPayView";

    /**
     * Subclasses supply handleStartActivity; every intent built in this class is started through
     * it, and an ActivityNotFoundException from it is what moves the code on to a fallback.
     */
    public static abstract class EnjoyWebViewClient extends WebViewClient {

        /**
         * Callers here catch ActivityNotFoundException from this method to choose a fallback, so
         * an implementation that swallows it leaves those fallbacks unused.
         */
        public abstract void handleStartActivity(Intent intent);

        /**
         * The error callbacks only log and then keep WebView's default handling.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.i(WEB_VIEW_TAG, "onReceivedError:" + request.getUrl() + " error:" + error);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            Log.i(WEB_VIEW_TAG, "onReceivedHttpError:" + request.getUrl() + " error:" + errorResponse);
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {

            Log.i(WEB_VIEW_TAG, "onReceivedSslError:" + sslError);
            // The default SSL handling, which cancels the load, is kept; this override only adds
            // logging.
            super.onReceivedSslError(webView, handler, sslError);
        }

        private Uri loadParamUrl(Uri clickUrl) {
            String backupURL = clickUrl.getQueryParameter("url");
            if (backupURL == null || backupURL.trim().length() == 0) {
                backupURL = clickUrl.getQueryParameter("navigate_url");
            }

            if (backupURL != null && backupURL.trim().length() > 0) {
                return Uri.parse(backupURL);
            } else {
                return null;
            }
        }

        /**
         * Returns false only when no activity in the given package resolves, so openMarket can
         * move on to the next store.
         */
        private boolean openWithMarket(Uri clickUrl, String packageName) {
            Intent intent = new Intent(Intent.ACTION_VIEW, clickUrl);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                handleStartActivity(intent);
                Log.i(WEB_VIEW_TAG, packageName);
                return true;
            } catch (ActivityNotFoundException e) {
                Log.w(WEB_VIEW_TAG, e);
                return false;
            }
        }

        /**
         * Tries Google Play, then RuStore, then a Play web page opened with Chrome preferred.
         */
        private boolean openMarket(Uri clickUrl) {
            if (openWithMarket(clickUrl, "com.android.vending")) {
                return true;
            }

            if (openWithMarket(clickUrl, "ru.vk.store")) {
                return true;
            }

            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?" + clickUrl.getEncodedQuery());
            return EnjoyPayViewConfiguration.launchBrowser(marketUri, "com.android.chrome", this::handleStartActivity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri clickUrl = request.getUrl();
            // Web schemes are diverted only for store app pages; every other web link goes to the
            // default handling.
            if (Arrays.asList("http", "https", "ws", "wss", "file").contains(clickUrl.getScheme())) {
                Uri marketUrl = EnjoyPayViewConfiguration.toMarketUri(clickUrl);
                if (marketUrl != null) {
                    return openMarket(marketUrl);
                }

                Uri ruStore = EnjoyPayViewConfiguration.toRuStoreUri(clickUrl);
                if (ruStore != null) {
                    return openWithMarket(ruStore, "ru.vk.store");
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            // Any other failure, such as a URL with no scheme making equals throw, is caught below
            // and ends in the unsupported-scheme warning.
            try {
                Log.i(WEB_VIEW_TAG, clickUrl.getScheme());
                if (clickUrl.getScheme().equals("intent")) {
                    Intent intent = null;
                    try {
                        // The component and selector are cleared and BROWSABLE is added, so the
                        // intent is resolved only among browsable activities and not sent to a
                        // named target.
                        intent = Intent.parseUri(clickUrl.toString(), Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        handleStartActivity(intent);
                        Log.i(WEB_VIEW_TAG, "start intent:" + clickUrl);
                    } catch (ActivityNotFoundException | URISyntaxException e) {
                        Log.w(WEB_VIEW_TAG, e);
                        Log.i(WEB_VIEW_TAG, "can not open intent:" + clickUrl);
                        // intent stays null when parseUri itself failed, and then there is no
                        // fallback to read.
                        if (intent != null) {
                            String backupURL = intent.getStringExtra("browser_fallback_url");
                            if (backupURL != null && backupURL.startsWith("https")) {
                                Log.i(WEB_VIEW_TAG, "backup url:" + backupURL);
                                view.loadUrl(backupURL);
                                return true;
                            } else if (intent.getPackage() != null && intent.getPackage().trim().length() > 0) {
                                return openMarket(Uri.parse("market://details?id=" + intent.getPackage()));
                            }

                        }
                    }
                    // Reported as handled even when no fallback applied, so WebView never tries to
                    // load an intent: URL itself.
                    return true;
                } else if (clickUrl.getScheme().equals("market")) {
                    return openMarket(clickUrl);
                } else {
                    try {
                        Log.i(WEB_VIEW_TAG, clickUrl.toString());
                        // Any other custom scheme is tried as a plain VIEW intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW, clickUrl);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        handleStartActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        Log.w(WEB_VIEW_TAG, e);

                        // When no app takes the scheme, the fallback address is opened in the
                        // packageId app if one is given, otherwise it is loaded in this WebView.
                        String packageId = clickUrl.getQueryParameter("packageId");
                        Uri target = loadParamUrl(clickUrl);
                        if (packageId != null && packageId.trim().length() > 0) {
                            if (EnjoyPayViewConfiguration.launchBrowser(target, packageId, this::handleStartActivity)) {
                                return true;
                            }
                        }

                        if (target != null) {
                            view.loadUrl(target.toString());
                            return true;
                        }
                    }
                }
            } catch (RuntimeException e) {
                Log.w(WEB_VIEW_TAG, e);
            }

            // Still returns true, so WebView does not try to load a scheme it cannot handle.
            Log.w(WEB_VIEW_TAG, "Scheme '" + clickUrl.getScheme() + "' had not been support.");
            return true;
        }
    }

    /**
     * Public entry to browser; the client reaches it through a method reference to
     * handleStartActivity.
     */
    public static boolean launchBrowser(Uri target, String browserPackageName, EnjoyOutJumpHandler startActivity) {
        return browser(target, browserPackageName, startActivity);
    }

    public static Uri toMarketUri(Uri url) {
        return isMarketAppUri(url);
    }

    public static Uri toRuStoreUri(Uri url) {
        return isRuStore(url);
    }

    /**
     * Opens target with a VIEW intent, first limited to browserPackageName when that is non-blank.
     * If that app is missing, it retries once with no package so any handler may take it. A blank
     * package gets a single attempt, and the result is false when no attempt starts an activity.
     */
    private static boolean browser(Uri target, String browserPackageName, EnjoyOutJumpHandler startActivity) {
        Intent i = new Intent(Intent.ACTION_VIEW, target);
        boolean hasBrowser = browserPackageName != null && browserPackageName.trim().length() > 0;
        if (hasBrowser) {
            i.setPackage(browserPackageName);
        }

        try {
            startActivity.apply(i);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(WEB_VIEW_TAG, e);
            if (!hasBrowser) {
                return false;
            }

            try {
                startActivity.apply(new Intent(Intent.ACTION_VIEW, target));
                return true;
            } catch (ActivityNotFoundException e1) {
                Log.w(WEB_VIEW_TAG, e1);
            }
        }

        return false;
    }

    public static void applyWebSettings(WebSettings settings, boolean isEnableUserAgent) {
        webViewSettingUpdate(settings, isEnableUserAgent);
    }

    /**
     * The jump handler is wrapped in an OutJumpWebViewClient, which becomes the client.
     */
    public static void init(WebView webView, boolean isUseSystemMarketApp, EnjoyOutJumpHandler jumpHandler) {
        EnjoyPayViewConfiguration.init(webView, isUseSystemMarketApp, new OutJumpWebViewClient(jumpHandler));
    }

    /**
     * Uses false for isUseSystemMarketApp.
     */
    public static void init(WebView webView, EnjoyOutJumpHandler jumpHandler) {
        EnjoyPayViewConfiguration.init(webView, false, jumpHandler);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView, boolean isUseSystemMarketApp, EnjoyWebViewClient webViewClient) {
        // The same flag controls the user-agent rewrite here and is passed on to the chrome
        // client.
        webViewSettingUpdate(webView.getSettings(), isUseSystemMarketApp);

        // The download listener gets the same client instance that handles link clicks.
        webView.setDownloadListener(new WebViewIntentHandler(webView.getContext(), webViewClient));
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new PopupWebChromeClient(isUseSystemMarketApp));
    }

    private static Uri isMarketAppUri(Uri url) {
        if (!"https".equalsIgnoreCase(url.getScheme())) {
            return null;
        }

        if (!"play.google.com".equalsIgnoreCase(url.getHost())) {
            return null;
        }

        if (!url.getPath().equals("/store/apps/details")) {
            return null;
        }

        String id = url.getQueryParameter("id");
        if (id == null || id.trim().isEmpty()) {
            return null;
        }

        return Uri.parse("market://details?" + url.getEncodedQuery());
    }

    private static Uri isRuStore(Uri url) {
        if (!"https".equalsIgnoreCase(url.getScheme())) {
            return null;
        }

        if (!"www.rustore.ru".equalsIgnoreCase(url.getHost())) {
            return null;
        }

        if (!url.getPath().startsWith("/catalog/app/")) {
            return null;
        }

        return Uri.parse("rustore://apps.rustore.ru/app/" + url.getPath().replace("/catalog/app/", ""));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private static void webViewSettingUpdate(WebSettings webSettings, boolean isEnableUserAgent) {
        // These settings apply whatever the flag is; only the user-agent rewrite below depends on
        // it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(true);

        if (isEnableUserAgent) {
            // Drop the part after the Build token (such as "; wv") from the user agent.
            String defaultWebViewAgent = webSettings.getUserAgentString();
            // Example: "...; Build/ABC; wv) AppleWebKit" becomes "...; Build/ABC) AppleWebKit",
            // with the captured leading whitespace and build id kept.
            String ua = defaultWebViewAgent.replaceFirst("(\\s*)Build/([^;)]*)(;\\s*[^)]*)?", "$1Build/$2");
            webSettings.setUserAgentString(ua);
        }
    }

    /**
     * Launches an intent for the configuration code; a client's handleStartActivity fits it as a
     * method reference.
     */
    public interface EnjoyOutJumpHandler{
        void apply(Intent intent);
    }
}
