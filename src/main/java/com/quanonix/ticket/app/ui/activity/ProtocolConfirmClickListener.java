/*
 * Sends a debounced tap on a protocol item's confirm control to
 * MemberCardIntroActivity.ProtocolItemHolder.confirm, acting on the holder rather than on the
 * activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolConfirmClickListener extends DebouncingOnClickListener {
  final MemberCardIntroActivity$ProtocolItemHolder$$ViewBinder binder;

  /**
   * The holder whose confirm runs on each accepted tap.
   */
  final MemberCardIntroActivity.ProtocolItemHolder holder;

  ProtocolConfirmClickListener(MemberCardIntroActivity$ProtocolItemHolder$$ViewBinder binder, MemberCardIntroActivity.ProtocolItemHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.confirm();
  }
}
