/*
 * Routes taps on the order detail button of the pay success screen to
 * PaySuccessActivity.onClickOrderDetailBt.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessOrderDetailClickListener extends DebouncingOnClickListener {
  final PaySuccessActivity$$ViewBinder viewBinder;

  final PaySuccessActivity activity;

  PaySuccessOrderDetailClickListener(PaySuccessActivity$$ViewBinder viewBinder,
      PaySuccessActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base drops quick repeat taps, so one burst opens the order detail once.
   */
  @Override
  public void doClick(View view) {
    activity.onClickOrderDetailBt();
  }
}
