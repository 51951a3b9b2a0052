/*
 * Forwards a debounced tap on the bind screen's ensure button to
 * MemberCardBindActivity.onClickEnsureBind, so a fast double tap cannot submit the bind twice.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindEnsureClickListener extends DebouncingOnClickListener {
  final MemberCardBindActivity$$ViewBinder binder;

  final MemberCardBindActivity activity;

  BindEnsureClickListener(MemberCardBindActivity$$ViewBinder binder, MemberCardBindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickEnsureBind();
  }
}
