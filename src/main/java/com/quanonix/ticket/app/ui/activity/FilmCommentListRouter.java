/*
 * Intent builder whose getActivityClass names FilmCommentListActivity as the ActivityIntentBuilder
 * target screen.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class FilmCommentListRouter extends ActivityIntentBuilder<FilmCommentListRouter> {

   
    @Override
    protected Class<FilmCommentListActivity> getActivityClass() {
        return FilmCommentListActivity.class;
    }

}
