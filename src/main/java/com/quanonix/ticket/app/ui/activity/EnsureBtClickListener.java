/*
 * Wraps a debounced listener around the order screen's confirm handler, so a quick double tap
 * calls onClickEnsureBt once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the confirm button to the order screen.
 */
class EnsureBtClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity$$ViewBinder binder;

  final ConfirmOrderActivity activity;

  EnsureBtClickListener(ConfirmOrderActivity$$ViewBinder binder, ConfirmOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity is used; the view and the binder do not affect the call.
    activity.onClickEnsureBt();
  }
}
