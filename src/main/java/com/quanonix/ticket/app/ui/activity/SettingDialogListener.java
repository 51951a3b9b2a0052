/*
 * Dialog listener for SettingActivity. Confirm does nothing, and cancel makes the activity
 * register its login listener.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class SettingDialogListener implements OrderInfoCallbackMarker {
  final SettingActivity activity;

  SettingDialogListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
  }

  @Override
  public void onCancel() {
    activity.registerLoginListener();
  }
}
