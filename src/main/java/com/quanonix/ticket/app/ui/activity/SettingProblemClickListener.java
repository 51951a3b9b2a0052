/*
 * Debounced click handler on the settings screen that calls onClickProblem, so quick repeat taps
 * are dropped; the stored view binder is not read here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingProblemClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingProblemClickListener(SettingActivity$$ViewBinder viewBinder, SettingActivity target) {
    this.binder = viewBinder;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClickProblem();
  }
}
