/*
 * Forwards each click to PersonalInfoActivity.onClickMartal. The ButterKnife debouncing base drops
 * repeat clicks that arrive before it re-enables itself.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaritalStatusClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder binder; final PersonalInfoActivity activity;

  MaritalStatusClickListener(PersonalInfoActivity$$ViewBinder binder,
      PersonalInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickMartal();
  }
}
