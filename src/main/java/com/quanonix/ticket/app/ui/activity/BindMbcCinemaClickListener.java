/*
 * Sends a debounced tap on the bind screen's cinema row to
 * MemberCardBindActivity.onClickMBCCinemaLayout, ignoring extra taps until the debouncing base
 * class re-enables clicking.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMbcCinemaClickListener extends DebouncingOnClickListener {
  final MemberCardBindActivity$$ViewBinder binder;

  final MemberCardBindActivity activity;

  BindMbcCinemaClickListener(MemberCardBindActivity$$ViewBinder binder, MemberCardBindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMBCCinemaLayout();
  }
}
