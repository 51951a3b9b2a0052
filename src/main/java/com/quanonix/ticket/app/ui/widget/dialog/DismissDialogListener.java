/*
 * Closes the dialog it was built with on click, then calls WidgetManager.dismissByCode with 5, the
 * code showCommonDialog and showCodesDialog register under.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class DismissDialogListener implements View.OnClickListener {

    final Dialog dialog;

    DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        WidgetManager.getInstance().dismissByCode(5);
    }
}
