/*
 * Forwards taps on the goods layout of the order detail screen to
 * MyOrderDetailActivity.onClickGoodsDetailLayout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailGoodsLayoutClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailGoodsLayoutClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The butterknife debouncing base runs this once per tap burst and drops repeats that come
   * before the previous tap is handled.
   */
  @Override
  public void doClick(View view) {
    activity.onClickGoodsDetailLayout();
  }
}
