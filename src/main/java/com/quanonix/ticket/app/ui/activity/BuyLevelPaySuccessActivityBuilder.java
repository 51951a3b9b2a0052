/*
 * Supplies BuyLevelPaySuccessActivity through getActivityClass, the one hook the inherited
 * ActivityIntentBuilder logic needs from this builder subclass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class BuyLevelPaySuccessActivityBuilder extends ActivityIntentBuilder<BuyLevelPaySuccessActivityBuilder> {

  @Override
  protected Class<BuyLevelPaySuccessActivity> getActivityClass() {
    return BuyLevelPaySuccessActivity.class;
  }
}
