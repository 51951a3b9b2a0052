/*
 * Animation listener holding a MineInfoActivity whose only work is in onAnimationStart, which sets
 * the birthday layout to VISIBLE so the animated layout can be seen from the start; end and repeat
 * do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 * Shows the birthday layout as the second slide-up begins, as the first slide-up does.
 */
class MineInfoSlideUpListener implements Animation.AnimationListener {
  final MineInfoActivity activity;

  MineInfoSlideUpListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    ((ActivityMineInfoBinding) activity.binding).layoutBirthday.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
