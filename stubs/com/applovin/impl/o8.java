// Stand-in for AppLovin SDK's o8: records calls for tests; no SDK behind it.
package com.applovin.impl;

import android.webkit.WebView;
import standin.StandIn;

public class o8 {
    public static void UIm(WebView webView, String text, s4 s4) {
        StandIn.record("o8.UIm", webView, text, s4);
    }
}
