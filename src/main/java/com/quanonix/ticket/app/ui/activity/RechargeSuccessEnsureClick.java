/*
 * Forwards a debounced click on the recharge success screen's ensure control to the activity's
 * onClickEnsure.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeSuccessEnsureClick extends DebouncingOnClickListener {
  final MemberCardRechargeSuccessActivity$$ViewBinder viewBinder;
  final MemberCardRechargeSuccessActivity activity;

  RechargeSuccessEnsureClick(MemberCardRechargeSuccessActivity$$ViewBinder viewBinder, MemberCardRechargeSuccessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Only the clicks that the debouncing base class lets through reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onClickEnsure();
  }
}
