/*
 * Sends a debounced tap on the apply screen's type row to
 * MemberCardApplyActivity.onClickMBCTypeLayout, ignoring extra taps until the debouncing base
 * class re-enables clicking.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMbcTypeClickListener extends DebouncingOnClickListener {
  final MemberCardApplyActivity$$ViewBinder binder;

  final MemberCardApplyActivity activity;

  ApplyMbcTypeClickListener(MemberCardApplyActivity$$ViewBinder binder, MemberCardApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMBCTypeLayout();
  }
}
