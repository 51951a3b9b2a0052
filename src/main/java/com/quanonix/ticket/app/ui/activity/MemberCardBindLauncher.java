/*
 * Points ActivityIntentBuilder at MemberCardBindActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardBindLauncher extends ActivityIntentBuilder<MemberCardBindLauncher> {
  
  @Override
  protected Class<MemberCardBindActivity> getActivityClass() {
    return MemberCardBindActivity.class;
  }
}
