/*
 * DebouncingOnClickListener passes only the first tap to doClick until the main thread re-enables
 * clicks, so a quick double tap calls onClickShowOrderDetail once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the order detail bar to the order screen.
 */
class ShowDetailLayoutClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity$$ViewBinder binder;

  final ConfirmOrderActivity activity;

  ShowDetailLayoutClickListener(ConfirmOrderActivity$$ViewBinder binder, ConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickShowOrderDetail();
  }
}
