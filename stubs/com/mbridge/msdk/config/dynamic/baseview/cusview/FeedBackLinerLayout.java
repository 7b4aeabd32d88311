// Stand-in for Mintegral SDK's FeedBackLinerLayout: records calls for tests; no SDK behind it.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;
import standin.StandIn;

public class FeedBackLinerLayout {
    public static void HNuxXD(FeedBackLinerLayout feedBackLinerLayout, RadioButton radioButton, View view) {
        StandIn.record("FeedBackLinerLayout.HNuxXD", feedBackLinerLayout, radioButton, view);
    }
}
