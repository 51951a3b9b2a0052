/*
 * Binds the generic ActivityIntentBuilder to ModifyEmailActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ModifyEmailActivityBuilder extends ActivityIntentBuilder<ModifyEmailActivityBuilder> {

    @Override
    protected Class<ModifyEmailActivity> getActivityClass() {
        return ModifyEmailActivity.class;
    }
}
