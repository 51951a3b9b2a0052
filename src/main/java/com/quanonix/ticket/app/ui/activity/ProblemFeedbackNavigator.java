/*
 * Supplies ProblemFeedbackActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for ProblemFeedbackActivity.
 */
public final class ProblemFeedbackNavigator extends ActivityIntentBuilder<ProblemFeedbackNavigator> {

  @Override protected Class<ProblemFeedbackActivity> getActivityClass() {
    return ProblemFeedbackActivity.class;
  }
}
