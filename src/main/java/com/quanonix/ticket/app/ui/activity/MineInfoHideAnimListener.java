/*
 * Removes the backdrop under the mine info popup from the layout once the animation this listener
 * is attached to has finished. Start and repeat events do nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.view.animation.Animation;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

class MineInfoHideAnimListener implements Animation.AnimationListener {
  final MineInfoActivity activity;

  MineInfoHideAnimListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    ((ActivityMineInfoBinding) activity.binding).bgUnderPopView.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
