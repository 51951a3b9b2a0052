package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.launcher.ActivityIntentBuilder;

/**
 * Builds the intent that opens NewSelectCinemaActivity.
 */
public final class NewSelectCinemaLauncher extends ActivityIntentBuilder<NewSelectCinemaLauncher> {
    @Override
    protected Class<NewSelectCinemaActivity> getActivityClass() {
        return NewSelectCinemaActivity.class;
    }
}
