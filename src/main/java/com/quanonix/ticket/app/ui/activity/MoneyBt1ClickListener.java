/*
 * Forwards a debounced tap to MemberCardRecharegeActivity.onClickMoneyBt1, so a double tap on that
 * button runs the handler once rather than twice.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyBt1ClickListener extends DebouncingOnClickListener {
  final MemberCardRecharegeActivity$$ViewBinder binder;

  final MemberCardRecharegeActivity activity;

  MoneyBt1ClickListener(MemberCardRecharegeActivity$$ViewBinder binder, MemberCardRecharegeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMoneyBt1();
  }
}
