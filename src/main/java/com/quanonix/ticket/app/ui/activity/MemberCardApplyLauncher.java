/*
 * Points ActivityIntentBuilder at MemberCardApplyActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardApplyLauncher extends ActivityIntentBuilder<MemberCardApplyLauncher> {
  
  @Override
  protected Class<MemberCardApplyActivity> getActivityClass() {
    return MemberCardApplyActivity.class;
  }
}
