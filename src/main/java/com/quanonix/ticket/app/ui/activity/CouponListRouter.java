/*
 * Supplies CouponListActivity as the target class for the shared ActivityIntentBuilder, so this
 * route builds intents that open the coupon list.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Route for com.quanonix.ticket.app.ui.activity.CouponListActivity
 *
 */
public final class CouponListRouter extends ActivityIntentBuilder<CouponListRouter> {

  @Override
  protected Class<CouponListActivity> getActivityClass() {
    return CouponListActivity.class;
  }
}
