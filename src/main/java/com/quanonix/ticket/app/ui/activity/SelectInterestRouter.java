/*
 * Intent builder whose only override returns the interest selection screen as its launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectInterestRouter extends ActivityIntentBuilder<SelectInterestRouter> {

  @Override
  protected Class<SelectInterestActivity> getActivityClass() {
    return SelectInterestActivity.class;
  }
}
