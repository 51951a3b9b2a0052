/*
 * Click handler that dismisses the dialog and then calls remove(4) on the helper's dialogsByCode.
 * RemoveItemDelegateClickListener does the same and also forwards the click.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

class DismissRemoveItemClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final Dialog dialog;

    DismissRemoveItemClickListener(DialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        helper.dialogsByCode.remove(4);
    }
}
