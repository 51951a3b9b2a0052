/*
 * Points ActivityIntentBuilder at LoginUserNameActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class LoginUserNameLauncher extends ActivityIntentBuilder<LoginUserNameLauncher> {
  
  @Override
  protected Class<LoginUserNameActivity> getActivityClass() {
    return LoginUserNameActivity.class;
  }
}
