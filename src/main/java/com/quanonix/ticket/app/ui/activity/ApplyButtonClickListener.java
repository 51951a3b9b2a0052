/*
 * Forwards a debounced tap on the apply screen's submit control to
 * MemberCardApplyActivity.onClickApply; taps that arrive before the base class re-enables clicks
 * are dropped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyButtonClickListener extends DebouncingOnClickListener {
  final MemberCardApplyActivity$$ViewBinder binder;

  final MemberCardApplyActivity activity;

  ApplyButtonClickListener(MemberCardApplyActivity$$ViewBinder binder, MemberCardApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickApply();
  }
}
