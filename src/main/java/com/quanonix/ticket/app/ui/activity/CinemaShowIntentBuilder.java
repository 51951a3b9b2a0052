/*
 * Intent builder whose only override names SelectCinemaShowActivtiy as the activity class for the
 * built intent.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class CinemaShowIntentBuilder extends ActivityIntentBuilder<CinemaShowIntentBuilder>
{
    @Override
    protected Class<SelectCinemaShowActivtiy> getActivityClass() {
        return SelectCinemaShowActivtiy.class;
    }
}
