/*
 * Forwards a debounced click on the recharge screen's third amount button to the activity's
 * onClickMoneyBt3.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecharegeMoneyBt3Click extends DebouncingOnClickListener {
  final MemberCardRecharegeActivity$$ViewBinder viewBinder;
  final MemberCardRecharegeActivity activity;

  RecharegeMoneyBt3Click(MemberCardRecharegeActivity$$ViewBinder viewBinder, MemberCardRecharegeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClickMoneyBt3();
  }
}
