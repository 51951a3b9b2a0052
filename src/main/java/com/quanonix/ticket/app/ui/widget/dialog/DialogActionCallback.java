/*
 * Callback with no arguments and no result, for a dialog action.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface DialogActionCallback {
    void onAction();
}
