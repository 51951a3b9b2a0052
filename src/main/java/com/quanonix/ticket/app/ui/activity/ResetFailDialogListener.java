/*
 * Callback for the reset-password failure dialog whose left and right actions are both empty, so
 * neither button triggers anything from this class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class ResetFailDialogListener implements OrderInfoCallbackMarker {
    final ResetPasswordCallback owner;

    ResetFailDialogListener(ResetPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLeft() {
    }

    @Override
    public void onRight() {
    }
}
