/*
 * Intent builder whose only override names the city selection screen as the launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectCityRouter extends ActivityIntentBuilder<SelectCityRouter> {

  @Override
  protected Class<SelectCityActivity> getActivityClass() {
    return SelectCityActivity.class;
  }
}
