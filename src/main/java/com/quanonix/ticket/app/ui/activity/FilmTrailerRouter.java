package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names FilmTrailerActivity as the ActivityIntentBuilder
 * target screen.
 */
public final class FilmTrailerRouter extends ActivityIntentBuilder<FilmTrailerRouter> {

   
    @Override
    protected Class<FilmTrailerActivity> getActivityClass() {
        return FilmTrailerActivity.class;
    }

}
