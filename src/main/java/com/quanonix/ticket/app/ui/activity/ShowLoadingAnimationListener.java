/*
 * Makes the activity's background view visible as soon as the animation it listens to starts, so
 * the view is on screen for the whole animation. The end and repeat callbacks do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class ShowLoadingAnimationListener implements Animation.AnimationListener {
  final PersonalInfoActivity activity;

  ShowLoadingAnimationListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    activity.binding.backgroundView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animation animation) {

  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
