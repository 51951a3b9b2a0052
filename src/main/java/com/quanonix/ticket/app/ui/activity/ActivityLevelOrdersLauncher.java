/*
 * Points ActivityIntentBuilder at ActivityLevelOrders, so launches built with this class open that
 * screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ActivityLevelOrdersLauncher extends ActivityIntentBuilder<ActivityLevelOrdersLauncher> {
  
  @Override
  protected Class<ActivityLevelOrders> getActivityClass() {
    return ActivityLevelOrders.class;
  }
}
