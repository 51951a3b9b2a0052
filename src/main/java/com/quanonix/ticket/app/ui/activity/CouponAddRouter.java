/*
 * Points the shared ActivityIntentBuilder at CouponAddActivity, so navigation code opens that
 * screen through this route type.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Route for com.quanonix.ticket.app.ui.activity.CouponAddActivity
 *
 */
public final class CouponAddRouter extends ActivityIntentBuilder<CouponAddRouter> {

  @Override
  protected Class<CouponAddActivity> getActivityClass() {
    return CouponAddActivity.class;
  }
}
