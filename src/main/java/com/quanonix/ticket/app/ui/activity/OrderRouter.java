/*
 * Supplies ConfirmOrderActivity as the target class for the shared ActivityIntentBuilder, so this
 * route opens the order confirmation.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Route for com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity
 *
 */
public final class OrderRouter extends ActivityIntentBuilder<OrderRouter> {

  @Override
  protected Class<ConfirmOrderActivity> getActivityClass() {
    return ConfirmOrderActivity.class;
  }
}
