/*
 * When a PersonalInfoActivity popup closes, stops any animation still running on the background
 * view and then plays the activity's hideAnimation on it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final PersonalInfoActivity activity;

  PopupDismissListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.binding.backgroundView.clearAnimation();
    activity.binding.backgroundView.startAnimation(activity.hideAnimation);
  }
}
