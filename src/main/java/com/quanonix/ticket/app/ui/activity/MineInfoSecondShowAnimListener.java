/*
 * Makes the mine info activity's birthday layout visible as the attached animation starts. End and
 * repeat events do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

class MineInfoSecondShowAnimListener implements Animation.AnimationListener {
  final MineInfoActivity activity;

  MineInfoSecondShowAnimListener(MineInfoActivity activity) {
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
