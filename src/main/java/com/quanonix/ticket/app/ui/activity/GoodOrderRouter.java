/*
 * Supplies ConfirmGoodOrderActivity as the target class for the shared ActivityIntentBuilder, so
 * this route opens the goods order confirmation.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Route for com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity
 *
 */
public final class GoodOrderRouter extends ActivityIntentBuilder<GoodOrderRouter> {

  @Override
  protected Class<ConfirmGoodOrderActivity> getActivityClass() {
    return ConfirmGoodOrderActivity.class;
  }
}
