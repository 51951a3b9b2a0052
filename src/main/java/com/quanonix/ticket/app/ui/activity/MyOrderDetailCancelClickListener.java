/*
 * Passes taps on the order detail cancel button to MyOrderDetailActivity.onClickCancelOrderBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailCancelClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailCancelClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base drops rapid second taps, so one burst of tapping leads to a single cancel
   * request.
   */
  @Override
  public void doClick(View view) {
    activity.onClickCancelOrderBtn();
  }
}
