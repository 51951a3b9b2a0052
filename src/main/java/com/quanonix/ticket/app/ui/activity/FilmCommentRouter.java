/*
 * Supplies FilmCommentActivity as the target class for the shared ActivityIntentBuilder, so this
 * route opens the comment screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Route for com.quanonix.ticket.app.ui.activity.FilmCommentActivity
 *
 */
public final class FilmCommentRouter extends ActivityIntentBuilder<FilmCommentRouter> {

  @Override
  protected Class<FilmCommentActivity> getActivityClass() {
    return FilmCommentActivity.class;
  }
}
