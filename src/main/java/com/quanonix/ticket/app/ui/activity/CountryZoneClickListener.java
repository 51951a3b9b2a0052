/*
 * Debounced click listener that forwards any tap on its bound view to
 * UserRegisterActivity.onSelectCountryZoneClick; DebouncingOnClickListener drops rapid repeat taps
 * before doClick runs.
 */
package com.quanonix.ticket.app.ui.activity;

class CountryZoneClickListener extends butterknife.internal.DebouncingOnClickListener {
  final UserRegisterActivity activity;
  final UserRegisterActivity$$ViewBinder viewBinder;
  CountryZoneClickListener(UserRegisterActivity$$ViewBinder viewBinder, UserRegisterActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    activity.onSelectCountryZoneClick();
  }
}
