/*
 * Countdown that drives the welcome ad screen. Each tick lowers the seconds shown and moves the ad
 * pager, one page for every three seconds. When the countdown finishes it goes to the next screen,
 * unless the user asked to skip.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.CountDownTimer;

class WelcomeCountDownTimer extends CountDownTimer {
  final WelcomeActivity activity;

  WelcomeCountDownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (!activity.skipRequested) {
      // The displayed text holds the counter's state, so it must always be an integer string or
      // parseInt throws.
      int second = Integer.parseInt(activity.tvSecond.getText().toString());
      activity.tvSecond.setText((--second) + "");
      //// 小点图标
      int currentIndex = (second + 2) / 3;
      // Example with 3 dots: second 8 gives (8+2)/3=3, index 0; second 2 gives 1, index 2; second
      // 0 gives index 3, which is skipped.
      int dotIndex = activity.layoutDots.getChildCount() - currentIndex;
      if (dotIndex >= 0 && dotIndex < activity.layoutDots.getChildCount()) {
        activity.vpAds.setCurrentItem(dotIndex);
      }

      if (second <= 0) {
        activity.finish();
      }
    }
  }

  @Override
  public void onFinish() {
    if (!activity.skipRequested) {
      activity.goToNextScreen();
    }
  }
}
