/*
 * Routes taps on the order detail buy button to MyOrderDetailActivity.onClickBuyOrderBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailBuyClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailBuyClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The butterknife debouncing base calls this only for taps it lets through, dropping quick
   * repeats that arrive before the previous tap is handled.
   */
  @Override
  public void doClick(View view) {
    activity.onClickBuyOrderBtn();
  }
}
