/*
 * Supplies CardLevelOrderDetailActivity through getActivityClass, the one hook the inherited
 * ActivityIntentBuilder logic needs from this builder subclass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CardLevelOrderDetailActivityBuilder extends ActivityIntentBuilder<CardLevelOrderDetailActivityBuilder> {

  @Override
  protected Class<CardLevelOrderDetailActivity> getActivityClass() {
    return CardLevelOrderDetailActivity.class;
  }
}
