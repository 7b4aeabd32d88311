package com.facebook.login;

import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * Click listener whose action is selected by {@code kind}: 3 is a popup dialog's cancel button,
 * which closes the popup's web view (the dialog itself closes with the button).
 */
public final class PopupDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public PopupDialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3: {
                ((WebView) this.target).destroy();
                break;
            }
        }
    }
}
