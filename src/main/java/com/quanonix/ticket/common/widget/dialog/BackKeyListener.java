/*
 * Key listener for the loading dialog when back must not cancel it: any event whose key code is
 * back, press or release, returns true and is consumed, while other keys return false and reach
 * the dialog.
 */
package com.quanonix.ticket.common.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final WidgetManager manager;

    /**
     * Creates a new instance of {@code BackKeyListener}.
     */
    BackKeyListener(WidgetManager widgetManager) {
        super();

        this.manager = widgetManager;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
