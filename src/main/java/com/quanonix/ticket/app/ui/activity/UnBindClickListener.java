/*
 * Routes a debounced tap on the card detail screen's unbind control to
 * MemberCardDetailActivity.onClickUnBind, so a double tap cannot start the unbind twice.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnBindClickListener extends DebouncingOnClickListener {
  final MemberCardDetailActivity$$ViewBinder binder;

  final MemberCardDetailActivity activity;

  UnBindClickListener(MemberCardDetailActivity$$ViewBinder binder, MemberCardDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickUnBind();
  }
}
