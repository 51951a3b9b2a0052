/*
 * Intent builder that targets SettingActivity; launching uses the inherited ActivityIntentBuilder
 * methods.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SettingActivityRouter extends
    ActivityIntentBuilder<SettingActivityRouter> {

  @Override
  protected Class<SettingActivity> getActivityClass() {
    return SettingActivity.class;
  }
}
