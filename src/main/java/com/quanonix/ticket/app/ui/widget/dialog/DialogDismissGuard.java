/*
 * Lets a caller veto a dialog's dismissal through shouldDismiss and be told of it through
 * onDismiss.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface DialogDismissGuard {
    boolean shouldDismiss();
    void onDismiss();
}
