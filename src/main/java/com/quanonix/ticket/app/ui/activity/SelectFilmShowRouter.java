/*
 * Intent builder whose only override returns the film show selection screen as its launch target.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SelectFilmShowRouter extends ActivityIntentBuilder<SelectFilmShowRouter> {

  @Override
  protected Class<SelectFilmShowActivity> getActivityClass() {
    return SelectFilmShowActivity.class;
  }
}
