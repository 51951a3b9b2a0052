/*
 * Wraps a debounced listener around the activity's card button handler, so a quick double tap
 * calls onClickCardBtn once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced taps on the apply-or-bind card button to the activity detail screen.
 */
class ApplyOrBindCardClickListener extends DebouncingOnClickListener {
  final ActivityDetailActivity$$ViewBinder binder;

  final ActivityDetailActivity activity;

  ApplyOrBindCardClickListener(ActivityDetailActivity$$ViewBinder binder, ActivityDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity is used; the tapped view is not passed on.
    activity.onClickCardBtn();
  }
}
