/*
 * Handles the order info dialog on the recharge screen. Confirming reloads data through the
 * activity's presenter, and cancelling does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class RecharegeDialogCallback implements OrderInfoCallbackMarker {
  final MemberCardRecharegeActivity activity;

  RecharegeDialogCallback(MemberCardRecharegeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.presenter.loadData();
  }

  @Override
  public void onCancel() {

  }
}
