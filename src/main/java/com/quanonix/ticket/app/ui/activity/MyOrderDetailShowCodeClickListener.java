/*
 * Passes taps that ask for the ticket code view to MyOrderDetailActivity.onShowCodeDetailClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailShowCodeClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailShowCodeClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base blocks rapid repeat taps, so the code view is not requested twice from one
   * double tap.
   */
  @Override
  public void doClick(View view) {
    activity.onShowCodeDetailClick();
  }
}
