/*
 * Sends taps on the call-cinema button of the order detail screen to
 * MyOrderDetailActivity.onClickCallCinemaPhoneBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailCallCinemaClickListener extends DebouncingOnClickListener {
  final MyOrderDetailActivity$$ViewBinder viewBinder;

  final MyOrderDetailActivity activity;

  MyOrderDetailCallCinemaClickListener(MyOrderDetailActivity$$ViewBinder viewBinder,
      MyOrderDetailActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base filters quick repeat taps, so a double tap does not start two phone
   * actions.
   */
  @Override
  public void doClick(View view) {
    activity.onClickCallCinemaPhoneBtn();
  }
}
