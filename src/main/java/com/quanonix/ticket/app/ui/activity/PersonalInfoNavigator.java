/*
 * Supplies PersonalInfoActivity as the target class to ActivityIntentBuilder, which does the
 * intent building and launching.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PersonalInfoActivity.
 */
public final class PersonalInfoNavigator extends ActivityIntentBuilder<PersonalInfoNavigator> {

  @Override protected Class<PersonalInfoActivity> getActivityClass() {
    return PersonalInfoActivity.class;
  }
}
