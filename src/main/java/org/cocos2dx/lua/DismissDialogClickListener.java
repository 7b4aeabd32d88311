/*
 * Closes a dialog on a button click by handing both arguments to
 * MyFirebaseMessagingService.dismissDialog, which ignores the button index.
 */
package org.cocos2dx.lua;

import android.content.DialogInterface;

/**
 * 錯誤 Dialog 的「確定」按鈕 OnClickListener：關閉對話框。
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyFirebaseMessagingService.dismissDialog(dialog, which);
    }
}
