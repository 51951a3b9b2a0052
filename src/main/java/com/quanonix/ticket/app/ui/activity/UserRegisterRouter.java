/*
 * Intent builder that targets UserRegisterActivity; launching uses the inherited
 * ActivityIntentBuilder methods.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class UserRegisterRouter
        extends ActivityIntentBuilder<UserRegisterRouter> {

  @Override
  protected Class<UserRegisterActivity> getActivityClass() {
    return UserRegisterActivity.class;
  }
}
