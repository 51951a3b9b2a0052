/*
 * Debounced click listener that forwards any tap on its bound view to
 * SettingActivity.onLogoutClick, dropping rapid repeat taps before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

class LogoutClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SettingActivity activity;
  final SettingActivity$$ViewBinder viewBinder;
  LogoutClickListener(SettingActivity$$ViewBinder viewBinder, SettingActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onLogoutClick();
  }
}
