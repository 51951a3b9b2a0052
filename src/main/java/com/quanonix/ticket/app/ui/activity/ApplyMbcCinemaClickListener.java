/*
 * Sends a debounced tap on the apply screen's cinema row to
 * MemberCardApplyActivity.onClickMBCCinemaLayout, ignoring extra taps until the debouncing base
 * class re-enables clicking.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMbcCinemaClickListener extends DebouncingOnClickListener {
  final MemberCardApplyActivity$$ViewBinder binder;

  final MemberCardApplyActivity activity;

  ApplyMbcCinemaClickListener(MemberCardApplyActivity$$ViewBinder binder, MemberCardApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMBCCinemaLayout();
  }
}
