/*
 * Touch listener that delegates every event to WelcomeActivity.onTouchAds and returns its result,
 * so returning true consumes the touch and stops further handling such as clicks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class WelcomeTouchListener implements View.OnTouchListener {
  final WelcomeActivity activity;
  final WelcomeActivity$$ViewBinder viewBinder;

  WelcomeTouchListener(WelcomeActivity$$ViewBinder viewBinder, WelcomeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, android.view.MotionEvent event) {
    return activity.onTouchAds(v, event);
  }
}
