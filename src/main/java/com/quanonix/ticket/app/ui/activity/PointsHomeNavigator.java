/*
 * Supplies PointsHomeActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PointsHomeActivity.
 */
public final class PointsHomeNavigator extends ActivityIntentBuilder<PointsHomeNavigator> {

  @Override protected Class<PointsHomeActivity> getActivityClass() {
    return PointsHomeActivity.class;
  }
}
