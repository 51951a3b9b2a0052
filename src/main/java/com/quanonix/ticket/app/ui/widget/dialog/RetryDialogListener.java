/*
 * A default method routes confirm to onRetry, so implementers supply onRetry rather than
 * onConfirm.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

/**
 * Listener of a dialog offering to retry a failed load: the confirm button retries.
 */
public interface RetryDialogListener extends OrderInfoCallbackMarker {

    void onRetry();

    @Override
    default void onConfirm() {
        onRetry();
    }
}
