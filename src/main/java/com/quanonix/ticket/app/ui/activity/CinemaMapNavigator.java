/*
 * Intent builder that targets CinemaMapActivity. The rest of the intent handling comes from
 * ActivityIntentBuilder via getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CinemaMapNavigator extends ActivityIntentBuilder<CinemaMapNavigator> {

    @Override
    protected Class<CinemaMapActivity> getActivityClass() {
        return CinemaMapActivity.class;
    }
}
