/*
 * Click handler that PasswordDialogFactory attaches to the dialog's left title view, where a tap
 * cancels password entry.
 */
package com.quanonix.ticket.common.pay;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.pay.callback.PassInputCallback;

class CancelClickListener implements View.OnClickListener {
    final PasswordDialogFactory factory;
    final PassInputCallback callback;
    final Dialog dialog;

    CancelClickListener(PasswordDialogFactory factory, PassInputCallback callback, Dialog dialog) {
        this.factory = factory;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is told first, so it runs while the dialog is still showing.
        callback.cancel();
        dialog.dismiss();
    }
}
