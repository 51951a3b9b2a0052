/*
 * Supplies RefundTicketRuleActivity as the target class to ActivityIntentBuilder, which builds and
 * launches the intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for RefundTicketRuleActivity.
 */
public final class RefundTicketRuleNavigator extends ActivityIntentBuilder<RefundTicketRuleNavigator> {

  @Override protected Class<RefundTicketRuleActivity> getActivityClass() {
    return RefundTicketRuleActivity.class;
  }
}
