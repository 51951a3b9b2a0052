/*
 * Click handler that dispatches widget event 5 through the WidgetManager singleton and then
 * dismisses the dialog. This is the same order that BackKeyTrackFiveListener uses for the Back
 * key.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class DismissTrackFiveClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final Dialog dialog;
    DismissTrackFiveClickListener(DialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        WidgetManager.getInstance().dispatchEvent(5);
        dialog.dismiss();
    }
}
