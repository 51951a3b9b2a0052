package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Told when the order info dialog closes.
 */
public interface OrderInfoDialogCallback {
    void onClose();
}
