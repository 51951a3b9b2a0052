/*
 * Forwards each click to PersonalInfoActivity.onClickCity. The ButterKnife debouncing base drops
 * repeat clicks that arrive before it re-enables.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder; final PersonalInfoActivity activity;

  CityClickListener(PersonalInfoActivity$$ViewBinder binder, PersonalInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickCity();
  }
}
