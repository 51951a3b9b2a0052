/*
 * Supplies BindingPhoneActivity through getActivityClass, the one hook the inherited
 * ActivityIntentBuilder logic needs from this subclass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class BindingPhoneActivityBuilder extends ActivityIntentBuilder<BindingPhoneActivityBuilder> {

  @Override
  protected Class<BindingPhoneActivity> getActivityClass() {
    return BindingPhoneActivity.class;
  }
}
