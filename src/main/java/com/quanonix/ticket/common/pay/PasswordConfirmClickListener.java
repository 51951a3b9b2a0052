/*
 * Confirm-button handler for the password dialog. It reads the typed password and rejects a blank
 * one with a toast; otherwise it hands the password to the callback and closes the dialog.
 */
package com.quanonix.ticket.common.pay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.quanonix.ticket.common.R;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.util.CommonHelper;

class PasswordConfirmClickListener implements View.OnClickListener {
    final PasswordDialogFactory factory;
    final EditText passwordEt;
    final Activity activity;
    final PassInputCallback callback;
    final Dialog dialog;

    PasswordConfirmClickListener(PasswordDialogFactory factory, EditText passwordEt, Activity context, PassInputCallback callback, Dialog dialog) {
        this.factory = factory;
        this.passwordEt = passwordEt;
        this.activity = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of only spaces count as empty; for example "  " becomes "" and
        // triggers the toast.
        String password = passwordEt.getText().toString().trim();
        if (password.equals("")) {
            // The dialog stays open after this toast so the user can type again.
            CommonHelper.getInstance().showToast(activity, activity.getText(R.string.pass_is_empty_ex).toString());
        } else {
            // The trimmed password is passed before the dialog is dismissed.
            callback.intputPass(password);
            dialog.dismiss();
        }
    }
}
