/*
 * Points ActivityIntentBuilder at LoginQuickActivity, so launches built with this class open that
 * screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class LoginQuickLauncher extends ActivityIntentBuilder<LoginQuickLauncher> {
  
  @Override
  protected Class<LoginQuickActivity> getActivityClass() {
    return LoginQuickActivity.class;
  }
}
