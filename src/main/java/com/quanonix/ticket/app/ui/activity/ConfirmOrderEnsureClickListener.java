/*
 * Forwards a debounced tap on the confirm-order screen's ensure button to
 * MemberCardConfirmOrderActivity.onClickEnsure; the debouncing base drops a second tap until the
 * main thread re-enables clicks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderEnsureClickListener extends DebouncingOnClickListener {
  final MemberCardConfirmOrderActivity$$ViewBinder binder;

  final MemberCardConfirmOrderActivity activity;

  ConfirmOrderEnsureClickListener(MemberCardConfirmOrderActivity$$ViewBinder binder, MemberCardConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickEnsure();
  }
}
