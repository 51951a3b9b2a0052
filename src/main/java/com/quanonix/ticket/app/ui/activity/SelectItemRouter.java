/*
 * Intent builder whose only override names the item selection screen as the launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectItemRouter extends ActivityIntentBuilder<SelectItemRouter> {

  @Override
  protected Class<SelectItemActivity> getActivityClass() {
    return SelectItemActivity.class;
  }
}
