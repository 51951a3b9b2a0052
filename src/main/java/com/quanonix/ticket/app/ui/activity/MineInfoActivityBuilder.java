/*
 * Makes MineInfoActivity the activity class that the generic ActivityIntentBuilder reports through
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MineInfoActivityBuilder extends ActivityIntentBuilder<MineInfoActivityBuilder> {

    @Override
    protected Class<MineInfoActivity> getActivityClass() {
        return MineInfoActivity.class;
    }
}
