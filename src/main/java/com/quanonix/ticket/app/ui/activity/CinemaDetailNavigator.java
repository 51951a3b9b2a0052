/*
 * Intent builder whose target is CinemaDetailActivity. All other intent handling comes from
 * ActivityIntentBuilder through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CinemaDetailNavigator extends ActivityIntentBuilder<CinemaDetailNavigator> {

    @Override
    protected Class<CinemaDetailActivity> getActivityClass() {
        return CinemaDetailActivity.class;
    }
}
