/*
 * Forwards a click to ConfirmOrderActivity.onClickEnsureBt. The Butter Knife debouncing base drops
 * clicks that arrive before the main thread re-enables it, so a quick double tap calls it only
 * once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>Butter Knife debounced click listener used by ConfirmOrderActivity$$ViewBinder.
 */
class OrderEnsureClickListener extends DebouncingOnClickListener {

  final ConfirmOrderActivity$$ViewBinder binder;

  final ConfirmOrderActivity activity;

  OrderEnsureClickListener(final ConfirmOrderActivity$$ViewBinder binder, final ConfirmOrderActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {

    activity.onClickEnsureBt();
  }
}
