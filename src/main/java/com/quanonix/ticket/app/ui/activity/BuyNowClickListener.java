/*
 * Passes a debounced tap to MemberCardIntroActivity.buyNow and hands over the tapped view, so the
 * handler receives the exact control that was pressed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyNowClickListener extends DebouncingOnClickListener {
  final MemberCardIntroActivity$$ViewBinder binder;

  final MemberCardIntroActivity activity;

  BuyNowClickListener(MemberCardIntroActivity$$ViewBinder binder, MemberCardIntroActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.buyNow(view);
  }
}
