/*
 * Dialog callback on the confirm-order screen whose confirm path asks the presenter to refresh,
 * while cancel is a no-op.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class ConfirmOrderSecondDialogListener implements OrderInfoCallbackMarker {
  final MemberCardConfirmOrderActivity activity;

  ConfirmOrderSecondDialogListener(MemberCardConfirmOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.presenter.refresh();
  }

  @Override
  public void onCancel() {
    
  }
}
