/*
 * Dialog listener for the registration-failure dialog. Confirm and cancel have empty bodies, so
 * neither choice runs any further action.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class RegisterDialogListener implements OrderInfoCallbackMarker {
  final RegisterCallback registerCallback;

  RegisterDialogListener(RegisterCallback registerCallback) {
    this.registerCallback = registerCallback;
  }

  @Override
  public void onConfirm() {
  }

  @Override
  public void onCancel() {
  }
}
