/*
 * Intent builder whose only override returns the interest-or-industry selection screen as the
 * activity to launch.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectInterestOrIndustryRouter extends ActivityIntentBuilder<SelectInterestOrIndustryRouter> {

  @Override
  protected Class<SelectInterestOrIndustryActivity> getActivityClass() {
    return SelectInterestOrIndustryActivity.class;
  }
}
