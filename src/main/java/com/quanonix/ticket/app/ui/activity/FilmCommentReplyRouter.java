package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names FilmCommentReplyActivity as the
 * ActivityIntentBuilder target screen.
 */
public final class FilmCommentReplyRouter extends ActivityIntentBuilder<FilmCommentReplyRouter> {


    @Override
    protected Class<FilmCommentReplyActivity> getActivityClass() {
        return FilmCommentReplyActivity.class;
    }


}
