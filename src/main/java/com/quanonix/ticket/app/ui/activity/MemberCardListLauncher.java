/*
 * Points ActivityIntentBuilder at MemberCardListActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardListLauncher extends ActivityIntentBuilder<MemberCardListLauncher> {
  
  @Override
  protected Class<MemberCardListActivity> getActivityClass() {
    return MemberCardListActivity.class;
  }
}
