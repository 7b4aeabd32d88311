package com.unity3d.services.ads;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Runnable whose action is selected by {@code kind}: 15 starts the intent from the web view's
 * context, printing and swallowing a failure to start it.
 */
public final class StartIntentRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public StartIntentRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                try {
                    ((WebView) this.target).getContext().startActivity((Intent) this.value);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            }
        }
    }
}
