/*
 * Supplies PointOrderDetailActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PointOrderDetailActivity.
 */
public final class PointOrderDetailNavigator extends ActivityIntentBuilder<PointOrderDetailNavigator> {

  @Override protected Class<PointOrderDetailActivity> getActivityClass() {
    return PointOrderDetailActivity.class;
  }
}
