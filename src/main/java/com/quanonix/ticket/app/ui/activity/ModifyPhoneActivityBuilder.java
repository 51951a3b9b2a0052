/*
 * Binds the generic ActivityIntentBuilder to ModifyPhoneActivity by returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ModifyPhoneActivityBuilder extends ActivityIntentBuilder<ModifyPhoneActivityBuilder> {

    @Override
    protected Class<ModifyPhoneActivity> getActivityClass() {
        return ModifyPhoneActivity.class;
    }
}
