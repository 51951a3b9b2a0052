/*
 * Makes ModifyURLActivity the class returned by getActivityClass for the generic
 * ActivityIntentBuilder.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ModifyURLActivityBuilder extends ActivityIntentBuilder<ModifyURLActivityBuilder> {

    @Override
    protected Class<ModifyURLActivity> getActivityClass() {
        return ModifyURLActivity.class;
    }
}
