/*
 * Back-key handler that dispatches widget event 5 through the WidgetManager singleton, then
 * dismisses the dialog and consumes the key. Other keys pass through unhandled.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quanonix.ticket.common.widget.dialog.WidgetManager;

class BackKeyTrackFiveListener implements DialogInterface.OnKeyListener {
    final DialogHelper helper;
    BackKeyTrackFiveListener(DialogHelper helper) {
        this.helper = helper;
    }
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is sent before dismiss() is called.
            WidgetManager.getInstance().dispatchEvent(5);
            dialogInterface.dismiss();
            return true;
        }
        return false;
    }
}
