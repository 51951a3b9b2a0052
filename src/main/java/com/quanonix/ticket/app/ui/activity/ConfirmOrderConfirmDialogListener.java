/*
 * Dialog callback for the confirm-order screen: confirming hides the presenter's loading state,
 * and cancelling does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class ConfirmOrderConfirmDialogListener implements OrderInfoCallbackMarker {
  final MemberCardConfirmOrderActivity activity;

  ConfirmOrderConfirmDialogListener(MemberCardConfirmOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.presenter.hideLoading();
  }

  /**
   * Cancelling leaves the loading indicator as it is.
   */
  @Override
  public void onCancel() {
    
  }
}
