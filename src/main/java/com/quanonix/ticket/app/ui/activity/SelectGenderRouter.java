/*
 * Intent builder whose only override returns the gender selection screen as its launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectGenderRouter extends ActivityIntentBuilder<SelectGenderRouter> {

  @Override
  protected Class<SelectGenderActivity> getActivityClass() {
    return SelectGenderActivity.class;
  }
}
