/*
 * Ties the shared ActivityIntentBuilder to NewSelectCinemaActivity; getActivityClass is the only
 * thing this launcher supplies.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewSelectCinemaLauncher extends ActivityIntentBuilder<NewSelectCinemaLauncher> {
    @Override
    protected Class<NewSelectCinemaActivity> getActivityClass() {
        return NewSelectCinemaActivity.class;
    }
}
