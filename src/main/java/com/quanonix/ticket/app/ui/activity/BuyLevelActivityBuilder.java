/*
 * Supplies BuyLevelActivity through getActivityClass, the one hook the inherited
 * ActivityIntentBuilder logic needs from this subclass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class BuyLevelActivityBuilder extends ActivityIntentBuilder<BuyLevelActivityBuilder> {

  @Override
  protected Class<BuyLevelActivity> getActivityClass() {
    return BuyLevelActivity.class;
  }
}
