package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a payment page in one WebView, set up by EnjoyPayViewConfiguration, so store, intent and
 * other links leave the page through this activity.
 */
public class EnjoyPayActivity extends Activity {
    /**
     * Lua entry point: opens the payment page at url.
     */
    public static void open(String url) {
        AppActivity.instance.startActivity(new Intent(AppActivity.instance, EnjoyPayActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        EnjoyPayViewConfiguration.init(webView, new EnjoyPayJumpHandler(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
