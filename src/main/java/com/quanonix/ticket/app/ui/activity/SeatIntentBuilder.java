/*
 * Intent builder whose only override names SeatActivity as the activity class to launch.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class SeatIntentBuilder extends ActivityIntentBuilder<SeatIntentBuilder>
{

    @Override
    protected Class<SeatActivity> getActivityClass() {
        return SeatActivity.class;
    }
}
