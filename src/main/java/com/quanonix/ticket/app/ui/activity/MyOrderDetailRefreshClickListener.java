/*
 * Sends taps on the refresh button of the order detail screen to
 * MyOrderDetailActivity.onClickRefresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailRefreshClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailRefreshClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Reached only for taps that the debouncing base accepts, so quick repeated taps give one
   * refresh.
   */
  @Override
  public void doClick(View view) {
    activity.onClickRefresh();
  }
}
