// Stand-in for ironSource SDK's W2$a: records calls for tests; no SDK behind it.
package com.ironsource;

import android.view.View;
import standin.StandIn;

public class W2$a {
    public static void UIm(View view) {
        StandIn.record("W2$a.UIm", view);
    }
}
