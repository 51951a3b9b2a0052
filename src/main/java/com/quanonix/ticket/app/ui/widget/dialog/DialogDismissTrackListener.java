/*
 * Click handler that dismisses the dialog and then dispatches widget event 6 through the
 * WidgetManager singleton. InputSubmitClickListener sends the same event after a successful
 * submit.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class DialogDismissTrackListener implements View.OnClickListener {
    final DialogHelper helper;
    final Dialog dialog;

    DialogDismissTrackListener(DialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        WidgetManager.getInstance().dispatchEvent(6);
    }
}
