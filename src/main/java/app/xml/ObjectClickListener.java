/*
 * Sends a click, with two stored objects, to one of two static handlers. Opcode 0 casts them to wj
 * and Image for wj.a, and any other opcode casts them to FeedBackLinerLayout and RadioButton for
 * FeedBackLinerLayout.HNuxXD.
 */
package app.xml;

import android.view.View;
import android.widget.RadioButton;

import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.inmobi.media.wj;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

public final class ObjectClickListener
implements View.OnClickListener {
    public final int opcode;
    public final Object target;
    public final Object value;

    public ObjectClickListener(int n, Object object, Object object2) {
        this.opcode = n;
        this.target = object;
        this.value = object2;
    }

    @Override
    public final void onClick(View view) {
        // In both branches the clicked view is the last argument.
        switch (this.opcode) {
            default: {
                FeedBackLinerLayout.HNuxXD((FeedBackLinerLayout) this.target, (RadioButton) this.value, view);
                return;
            }
            case 0: 
        }
        wj.a((wj) this.target, (Image) this.value, view);
    }
}
