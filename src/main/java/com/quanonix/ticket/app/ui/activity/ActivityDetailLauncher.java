/*
 * Points ActivityIntentBuilder at ActivityDetailActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ActivityDetailLauncher extends ActivityIntentBuilder<ActivityDetailLauncher> {
  
  @Override
  protected Class<ActivityDetailActivity> getActivityClass() {
    return ActivityDetailActivity.class;
  }
}
