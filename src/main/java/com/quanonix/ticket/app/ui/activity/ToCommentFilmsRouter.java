/*
 * Intent builder that targets ToCommentFilmsActivity; launching uses the inherited
 * ActivityIntentBuilder methods.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ToCommentFilmsRouter
        extends ActivityIntentBuilder<ToCommentFilmsRouter> {

  @Override
  protected Class<ToCommentFilmsActivity> getActivityClass() {
    return ToCommentFilmsActivity.class;
  }
}
