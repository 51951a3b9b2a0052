/*
 * Sends taps on the avatar row of the personal info screen to PersonalInfoActivity.onClickAvatar.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoAvatarClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity$$ViewBinder viewBinder;

  final PersonalInfoActivity activity;

  PersonalInfoAvatarClickListener(PersonalInfoActivity$$ViewBinder viewBinder,
      PersonalInfoActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Only taps that pass the butterknife debouncing base reach here, so rapid repeats are ignored.
   */
  @Override
  public void doClick(View view) {
    activity.onClickAvatar();
  }
}
