// Stand-in for AndroidX Core's NestedScrollView: records calls for tests; no library behind it.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import standin.StandIn;

public class NestedScrollView extends FrameLayout {
    public OverScroller mScroller;

    public NestedScrollView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
    }

    /**
     * Only records the velocity here, unlike AndroidX, which starts a fling scroll.
     */
    public void fling(int velocityY) {
        StandIn.record("NestedScrollView.fling", velocityY);
    }

    public float getVerticalScrollFactorCompat() {
        StandIn.record("NestedScrollView.getVerticalScrollFactorCompat");
        return 0f;
    }
}
