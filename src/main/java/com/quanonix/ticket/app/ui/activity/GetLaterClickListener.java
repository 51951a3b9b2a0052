/*
 * Debounced click listener that forwards any tap on its bound view to
 * ShowOrderCodeActivity.onClickGetLaterBtn, dropping rapid repeat taps before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

class GetLaterClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ShowOrderCodeActivity activity;
  final ShowOrderCodeActivity$$ViewBinder viewBinder;
  GetLaterClickListener(ShowOrderCodeActivity$$ViewBinder viewBinder, ShowOrderCodeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClickGetLaterBtn();
  }
}
