/*
 * Routes taps on the work industry row of the personal info screen to
 * PersonalInfoActivity.onClickWorkIndustry.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoWorkIndustryClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder viewBinder;

  final PersonalInfoActivity activity;

  PersonalInfoWorkIndustryClickListener(PersonalInfoActivity$$ViewBinder viewBinder,
      PersonalInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * This is reached only for taps that the debouncing base accepts; quick repeats are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onClickWorkIndustry();
  }
}
