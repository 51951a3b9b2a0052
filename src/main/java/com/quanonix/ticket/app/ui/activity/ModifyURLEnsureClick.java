/*
 * Forwards a debounced click on the URL screen's ensure control to the activity's onClickEnsure.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyURLEnsureClick extends DebouncingOnClickListener {
  final ModifyURLActivity$$ViewBinder viewBinder;
  final ModifyURLActivity activity;

  ModifyURLEnsureClick(ModifyURLActivity$$ViewBinder viewBinder, ModifyURLActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Only the clicks that the debouncing base class lets through reach this method.
   */
  @Override
  public void doClick(View view) {
    activity.onClickEnsure();
  }
}
