/*
 * Binds the generic ActivityIntentBuilder to MinePointsActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MinePointsActivityBuilder extends ActivityIntentBuilder<MinePointsActivityBuilder> {

    @Override
    protected Class<MinePointsActivity> getActivityClass() {
        return MinePointsActivity.class;
    }
}
