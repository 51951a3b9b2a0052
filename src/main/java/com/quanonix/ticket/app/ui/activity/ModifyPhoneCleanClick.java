/*
 * Forwards a debounced click on the phone screen's clean control to the activity's onCleanClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPhoneCleanClick extends DebouncingOnClickListener {
  final ModifyPhoneActivity$$ViewBinder viewBinder;
  final ModifyPhoneActivity activity;

  ModifyPhoneCleanClick(ModifyPhoneActivity$$ViewBinder viewBinder, ModifyPhoneActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for the clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onCleanClick();
  }
}
