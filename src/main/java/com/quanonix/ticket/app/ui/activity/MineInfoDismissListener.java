/*
 * When the mine info popup window closes, restarts the activity's hide animation on the backdrop
 * view that sits under the popup.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.PopupWindow;

import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

class MineInfoDismissListener implements PopupWindow.OnDismissListener {
  final MineInfoActivity activity;

  MineInfoDismissListener(MineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    ((ActivityMineInfoBinding) activity.binding).bgUnderPopView.clearAnimation();
    ((ActivityMineInfoBinding) activity.binding).bgUnderPopView.startAnimation(activity.alphaHideAnimation);
  }
}
