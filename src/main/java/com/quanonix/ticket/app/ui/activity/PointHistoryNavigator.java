/*
 * Supplies PointHistoryActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for PointHistoryActivity.
 */
public final class PointHistoryNavigator extends ActivityIntentBuilder<PointHistoryNavigator> {

  @Override protected Class<PointHistoryActivity> getActivityClass() {
    return PointHistoryActivity.class;
  }
}
