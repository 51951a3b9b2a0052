/*
 * Animation listener holding a MineInfoActivity; its start and repeat hooks are empty, and only
 * onAnimationEnd acts, switching the activity's birthday layout to GONE, which also takes it out
 * of the layout's space.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 * Hides the birthday layout once the slide-down ends, so it slides out before it goes.
 */
class MineInfoSlideDownFirstListener implements Animation.AnimationListener {
  final MineInfoActivity activity;

  MineInfoSlideDownFirstListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    ((ActivityMineInfoBinding) activity.binding).layoutBirthday.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
