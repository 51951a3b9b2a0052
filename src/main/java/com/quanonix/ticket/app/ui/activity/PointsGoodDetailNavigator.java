/*
 * Supplies PointsGoodDetailActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PointsGoodDetailActivity.
 */
public final class PointsGoodDetailNavigator extends ActivityIntentBuilder<PointsGoodDetailNavigator> {

  @Override protected Class<PointsGoodDetailActivity> getActivityClass() {
    return PointsGoodDetailActivity.class;
  }
}
