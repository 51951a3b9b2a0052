/*
 * Single callback for code that must react once a dialog is gone.
 */
package com.quanonix.ticket.app.base;

/**
 * Told when a dialog has been dismissed.
 */
public interface DialogDismissListener {

    void uiDismiss();
}
