/*
 * Handles the middle button of WidgetManager.showDialog's dialog: calls onMiddleClick when a
 * three-button callback was given, then removes key 100, the dialog's entry in the manager, and
 * dismisses the dialog.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.app.Dialog;
import android.view.View;

class MiddleClickListener implements View.OnClickListener {

    final WidgetManager manager;
    final ThreeButtonCallback callback;
    final Dialog dialog;

    /**
     * Creates a new instance of {@code MiddleClickListener}.
     */
    MiddleClickListener(WidgetManager widgetManager, ThreeButtonCallback threeButtonCallback, Dialog dlg) {
        super();

        manager = widgetManager;
        callback = threeButtonCallback;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        if(callback != null) {
            callback.onMiddleClick();
        }

        manager.dialogs.remove(100);
        dialog.dismiss();
    }
}
