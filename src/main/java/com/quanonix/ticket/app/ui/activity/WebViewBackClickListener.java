/*
 * Debounced click listener that forwards any tap on its bound view to
 * WebViewNewActivity.onClickBack, dropping rapid repeat taps.
 */
package com.quanonix.ticket.app.ui.activity;

class WebViewBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final WebViewNewActivity activity;
  final WebViewNewActivity$$ViewBinder viewBinder;
  WebViewBackClickListener(WebViewNewActivity$$ViewBinder viewBinder, WebViewNewActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onClickBack();
  }
}
