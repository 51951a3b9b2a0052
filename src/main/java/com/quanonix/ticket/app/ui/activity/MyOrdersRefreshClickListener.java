/*
 * Forwards taps on the order list refresh button to MyOrdersActivity.onClickRefresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersRefreshClickListener extends DebouncingOnClickListener {
  final MyOrdersActivity$$ViewBinder viewBinder;

  final MyOrdersActivity activity;

  MyOrdersRefreshClickListener(MyOrdersActivity$$ViewBinder viewBinder,
      MyOrdersActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are filtered by the debouncing base, so a burst gives one refresh.
   */
  @Override
  public void doClick(View view) {
    activity.onClickRefresh();
  }
}
