package com.quanonix.ticket.common.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the back key so the dialog stays open; it stays registered, so dismissAll still closes
 * it.
 */
class PopKeyListener implements DialogInterface.OnKeyListener {

    final WidgetManager manager;

    /**
     * Creates a new instance of {@code PopKeyListener}.
     */
    PopKeyListener(WidgetManager widgetManager) {
        super();
        manager = widgetManager;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return true;
        }

        return false;
    }
}
