/*
 * Forwards a debounced click on the recharge screen's recharge button to the activity's
 * onClickRecharge.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecharegeButtonClick extends DebouncingOnClickListener {
  final MemberCardRecharegeActivity$$ViewBinder viewBinder;
  final MemberCardRecharegeActivity activity;

  RecharegeButtonClick(MemberCardRecharegeActivity$$ViewBinder viewBinder, MemberCardRecharegeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClickRecharge();
  }
}
