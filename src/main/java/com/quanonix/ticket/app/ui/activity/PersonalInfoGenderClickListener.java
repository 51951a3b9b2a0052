/*
 * Forwards taps on the gender row of the personal info screen to
 * PersonalInfoActivity.onClickGender.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoGenderClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder viewBinder;

  final PersonalInfoActivity activity;

  PersonalInfoGenderClickListener(PersonalInfoActivity$$ViewBinder viewBinder,
      PersonalInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The debouncing base lets through one tap per burst before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onClickGender();
  }
}
