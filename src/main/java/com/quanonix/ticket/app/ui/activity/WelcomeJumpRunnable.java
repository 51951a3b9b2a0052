/*
 * Deferred step on the welcome screen. If ActivityHelper allows proceeding and the activity is not
 * finishing, the ads are checked; otherwise ActivityHelper redirects away.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Context;

import com.quanonix.ticket.common.util.ActivityHelper;

class WelcomeJumpRunnable implements Runnable {
  final WelcomeActivity activity;

  WelcomeJumpRunnable(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (ActivityHelper.getInstance((Context) activity).canProceed() && !activity.isFinishing()) {
      activity.checkAdsAndProceed();
    } else {
      ActivityHelper.getInstance((Context) activity).redirect(activity);
    }
  }
}
