/*
 * Points ActivityIntentBuilder at MemberCardIntroActivity, so launches built with this class open
 * that screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MemberCardIntroLauncher extends ActivityIntentBuilder<MemberCardIntroLauncher> {
  
  @Override
  protected Class<MemberCardIntroActivity> getActivityClass() {
    return MemberCardIntroActivity.class;
  }
}
