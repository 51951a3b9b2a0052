/*
 * Points ActivityIntentBuilder at MemberCardDetailActivity, so launches built with this class open
 * the member-card detail screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardDetailLauncher extends ActivityIntentBuilder<MemberCardDetailLauncher> {
  
  @Override
  protected Class<MemberCardDetailActivity> getActivityClass() {
    return MemberCardDetailActivity.class;
  }
}
