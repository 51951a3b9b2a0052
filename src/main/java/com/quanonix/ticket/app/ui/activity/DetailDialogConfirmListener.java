/*
 * Card-detail dialog callback: confirming tells the presenter to hide its loading state, and
 * cancelling changes nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class DetailDialogConfirmListener implements OrderInfoCallbackMarker {
  final MemberCardDetailActivity activity;

  DetailDialogConfirmListener(MemberCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.presenter.hideLoading();
  }

  @Override
  public void onCancel() {
    
  }
}
