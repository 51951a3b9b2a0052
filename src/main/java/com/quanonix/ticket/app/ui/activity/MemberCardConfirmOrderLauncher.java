/*
 * Points ActivityIntentBuilder at MemberCardConfirmOrderActivity, so launches built with this
 * class open the member-card order confirmation screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardConfirmOrderLauncher extends ActivityIntentBuilder<MemberCardConfirmOrderLauncher> {
  
  @Override
  protected Class<MemberCardConfirmOrderActivity> getActivityClass() {
    return MemberCardConfirmOrderActivity.class;
  }
}
