/*
 * Click handler that dismisses the dialog and then dispatches widget event 4 through the
 * WidgetManager singleton. Its body is the same as DismissTrackFourClickListener's.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Dialog;
import android.view.View;

import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class DismissTrackFourAltClickListener implements View.OnClickListener {
    final DialogHelper helper;
    final Dialog dialog;
    DismissTrackFourAltClickListener(DialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        WidgetManager.getInstance().dispatchEvent(4);
    }
}
