/*
 * Click handler that dismisses the dialog, calls remove(4) on the helper's dialogsByCode, and then
 * forwards the click to an optional extra listener.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class RemoveItemDelegateClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final Dialog dialog;
    final View.OnClickListener listener;

    RemoveItemDelegateClickListener(DialogHelper helper, Dialog dialog, View.OnClickListener listener) {
        this.helper = helper;
        this.dialog = dialog;
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        helper.dialogsByCode.remove(4);
        // A null listener is allowed; the dismissal and removal still happen first.
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
