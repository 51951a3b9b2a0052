/*
 * Intent builder whose only override returns the country zone screen class as the activity to
 * start.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectCountryZoneRouter extends ActivityIntentBuilder<SelectCountryZoneRouter> {

  @Override
  protected Class<SelectCountryZoneActivity> getActivityClass() {
    return SelectCountryZoneActivity.class;
  }
}
