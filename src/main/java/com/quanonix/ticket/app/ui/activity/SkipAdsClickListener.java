/*
 * Debounced click listener that passes the clicked view to WelcomeActivity.skipAds, dropping rapid
 * repeat taps.
 */
package com.quanonix.ticket.app.ui.activity;

class SkipAdsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final WelcomeActivity activity;
  final WelcomeActivity$$ViewBinder viewBinder;
  SkipAdsClickListener(WelcomeActivity$$ViewBinder viewBinder, WelcomeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.skipAds(view);
  }
}
