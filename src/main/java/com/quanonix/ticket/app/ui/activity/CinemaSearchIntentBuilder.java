/*
 * Intent builder whose only override names SearchCinemaActivity as the activity class the built
 * intent targets.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CinemaSearchIntentBuilder extends ActivityIntentBuilder<CinemaSearchIntentBuilder>
{
    @Override
    protected Class<SearchCinemaActivity> getActivityClass() {
        return SearchCinemaActivity.class;
    }
}
