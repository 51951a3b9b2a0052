/*
 * Intent builder whose only override returns the privilege selection screen as its launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectPrivilegeRouter extends ActivityIntentBuilder<SelectPrivilegeRouter> {

  @Override
  protected Class<SelectPrivilegeActivity> getActivityClass() {
    return SelectPrivilegeActivity.class;
  }
}
