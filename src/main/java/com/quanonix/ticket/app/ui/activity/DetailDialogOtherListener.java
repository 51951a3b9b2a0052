/*
 * Card-detail dialog callback whose confirm path switches the presenter to its empty state; cancel
 * leaves the screen untouched.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class DetailDialogOtherListener implements OrderInfoCallbackMarker {
  final MemberCardDetailActivity activity;

  DetailDialogOtherListener(MemberCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.presenter.showEmpty();
  }

  @Override
  public void onCancel() {
    
  }
}
