/*
 * Supplies ProblemCommitSuccessActivity as the target class to ActivityIntentBuilder, which builds
 * and launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for ProblemCommitSuccessActivity.
 */
public final class ProblemCommitSuccessNavigator extends ActivityIntentBuilder<ProblemCommitSuccessNavigator> {

  @Override protected Class<ProblemCommitSuccessActivity> getActivityClass() {
    return ProblemCommitSuccessActivity.class;
  }
}
