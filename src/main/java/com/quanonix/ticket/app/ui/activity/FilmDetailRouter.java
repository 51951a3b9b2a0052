package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names FilmDetailActivity as the ActivityIntentBuilder
 * target screen.
 */
public final class FilmDetailRouter extends ActivityIntentBuilder<FilmDetailRouter> {

   
    @Override
    protected Class<FilmDetailActivity> getActivityClass() {
        return FilmDetailActivity.class;
    }

}
