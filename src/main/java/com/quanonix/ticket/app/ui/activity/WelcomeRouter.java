/*
 * Intent builder that targets WelcomeActivity; launching uses the inherited ActivityIntentBuilder
 * methods.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class WelcomeRouter
        extends ActivityIntentBuilder<WelcomeRouter> {

  @Override
  protected Class<WelcomeActivity> getActivityClass() {
    return WelcomeActivity.class;
  }
}
