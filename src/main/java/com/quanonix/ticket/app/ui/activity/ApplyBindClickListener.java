/*
 * Forwards a debounced tap on the apply screen's bind view to MemberCardApplyActivity.onClickBind,
 * so a fast double tap calls the handler only once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyBindClickListener extends DebouncingOnClickListener {
  final MemberCardApplyActivity$$ViewBinder binder;

  final MemberCardApplyActivity activity;

  ApplyBindClickListener(MemberCardApplyActivity$$ViewBinder binder, MemberCardApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickBind();
  }
}
