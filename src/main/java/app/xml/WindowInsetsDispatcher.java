/*
 * Handles window inset dispatch for a view by delegating to one of two static methods. The
 * WindowInsets they return become the listener's result.
 */
package app.xml;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.to;

import org.cocos2dx.lua.AppActivity;

public final class WindowInsetsDispatcher
implements View.OnApplyWindowInsetsListener {
    public final int opcode;
    /**
     * Must be a to when the opcode is 0 and an AppActivity otherwise, because onApplyWindowInsets
     * casts it to match.
     */
    public final Object target;

    public WindowInsetsDispatcher(Object object, int n) {
        this.opcode = n;
        this.target = object;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.opcode) {
            default: {
                return AppActivity.applyWindowInsets((AppActivity) this.target, view, windowInsets);
            }
            case 0: 
        }
        return to.a((to) this.target, view, windowInsets);
    }
}
