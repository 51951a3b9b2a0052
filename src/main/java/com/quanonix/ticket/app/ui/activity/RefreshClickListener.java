/*
 * Debounced click handler that calls the city screen's onClickRefreshBtn, so quick repeat taps are
 * dropped; the stored view binder is not read here.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final SelectCityActivity$$ViewBinder binder;
  final SelectCityActivity activity;

  RefreshClickListener(SelectCityActivity$$ViewBinder viewBinder, SelectCityActivity target) {
    this.binder = viewBinder;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onClickRefreshBtn();
  }
}
