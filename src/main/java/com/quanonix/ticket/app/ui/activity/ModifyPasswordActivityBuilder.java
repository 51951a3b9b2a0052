/*
 * Binds the generic ActivityIntentBuilder to ModifyPasswordActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ModifyPasswordActivityBuilder extends ActivityIntentBuilder<ModifyPasswordActivityBuilder> {

    @Override
    protected Class<ModifyPasswordActivity> getActivityClass() {
        return ModifyPasswordActivity.class;
    }
}
