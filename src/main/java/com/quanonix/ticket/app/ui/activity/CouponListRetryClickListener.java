/*
 * Forwards a click to CouponListActivity.onClickFailRefresh. Butter Knife's
 * DebouncingOnClickListener base drops clicks that arrive before the main thread re-enables it, so
 * a quick double tap starts one refresh, not two.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>Butter Knife debounced click listener used by CouponListActivity$$ViewBinder.
 */
class CouponListRetryClickListener extends DebouncingOnClickListener {

  final CouponListActivity$$ViewBinder binder;

  final CouponListActivity activity;

  CouponListRetryClickListener(final CouponListActivity$$ViewBinder binder, final CouponListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {

    activity.onClickFailRefresh();
  }
}
