/*
 * Binds the generic ActivityIntentBuilder to MineCardLevelActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MineCardLevelActivityBuilder extends ActivityIntentBuilder<MineCardLevelActivityBuilder> {

    @Override
    protected Class<MineCardLevelActivity> getActivityClass() {
        return MineCardLevelActivity.class;
    }
}
