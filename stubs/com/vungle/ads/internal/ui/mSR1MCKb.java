// Stand-in for Vungle SDK's mSR1MCKb: records calls for tests; no SDK behind it.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import app.webview.MraidCommandHandler;
import json.JsonMap;
import standin.StandIn;

public class mSR1MCKb {
    public static void Hv(boolean flag, mSR1MCKb mSR1MCKb) {
        StandIn.record("mSR1MCKb.Hv", flag, mSR1MCKb);
    }

    public static void Lydp5w(MraidCommandHandler mraidCommandHandler, String command, JsonMap jsonMap, mSR1MCKb extra, WebView webView) {
        StandIn.record("mSR1MCKb.Lydp5w", mraidCommandHandler, command, jsonMap, extra, webView);
    }
}
