/*
 * Shows the backdrop under the mine info popup when the attached animation starts. It is the
 * counterpart of the listener that sets the backdrop GONE.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

class MineInfoShowAnimListener implements Animation.AnimationListener {
  final MineInfoActivity activity;

  MineInfoShowAnimListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    ((ActivityMineInfoBinding) activity.binding).bgUnderPopView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
