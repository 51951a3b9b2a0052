/*
 * Routes taps on the "has bought" control of the order list screen to
 * MyOrdersActivity.onClickHasBuy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersHasBuyClickListener extends DebouncingOnClickListener {
  final MyOrdersActivity$$ViewBinder viewBinder;

  final MyOrdersActivity activity;

  MyOrdersHasBuyClickListener(MyOrdersActivity$$ViewBinder viewBinder,
      MyOrdersActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base lets one tap through and drops quick repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onClickHasBuy();
  }
}
