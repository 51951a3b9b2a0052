/*
 * Key listener on the password dialog that treats the back key as cancel: the callback's cancel
 * runs, then the dialog is dismissed.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quanonix.ticket.common.pay.callback.PassInputCallback;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final PasswordDialogFactory factory;
    final PassInputCallback callback;
    final Dialog dialog;

    DialogKeyListener(PasswordDialogFactory factory, PassInputCallback callback, Dialog dialog) {
        this.factory = factory;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            callback.cancel();
            this.dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's default key handling
        // still runs.
        return false;
    }
}
