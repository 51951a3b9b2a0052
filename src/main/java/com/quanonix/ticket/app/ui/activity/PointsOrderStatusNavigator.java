/*
 * Supplies PointsOrderStatusActivity as the target class to ActivityIntentBuilder, which builds
 * and launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PointsOrderStatusActivity.
 */
public final class PointsOrderStatusNavigator extends ActivityIntentBuilder<PointsOrderStatusNavigator> {

  @Override protected Class<PointsOrderStatusActivity> getActivityClass() {
    return PointsOrderStatusActivity.class;
  }
}
