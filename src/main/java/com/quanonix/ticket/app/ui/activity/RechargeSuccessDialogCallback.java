/*
 * Handles the order info dialog on the recharge success screen. Confirming reloads data through
 * the activity's presenter, and cancelling does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class RechargeSuccessDialogCallback implements OrderInfoCallbackMarker {
  final MemberCardRechargeSuccessActivity activity;

  RechargeSuccessDialogCallback(MemberCardRechargeSuccessActivity activity) {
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
