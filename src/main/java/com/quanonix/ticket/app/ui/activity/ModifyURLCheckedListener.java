/*
 * Passes checked-state changes of a compound button on the URL screen to the activity's
 * onCheckChanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.CompoundButton;

class ModifyURLCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ModifyURLActivity$$ViewBinder viewBinder;
  final ModifyURLActivity activity;

  ModifyURLCheckedListener(ModifyURLActivity$$ViewBinder viewBinder, ModifyURLActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The button and its new state are handed over unchanged.
    activity.onCheckChanged(button, isChecked);
  }
}
