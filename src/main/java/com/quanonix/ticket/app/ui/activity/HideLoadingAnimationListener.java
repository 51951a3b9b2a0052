/*
 * When the animation it listens to ends, sets the activity's background view to GONE. The view
 * therefore stops drawing and taking layout space only after the animation has fully played.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

class HideLoadingAnimationListener implements Animation.AnimationListener {
  final PersonalInfoActivity activity;

  HideLoadingAnimationListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.binding.backgroundView.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
