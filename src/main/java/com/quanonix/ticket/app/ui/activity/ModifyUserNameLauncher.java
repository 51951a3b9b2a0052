/*
 * Ties the shared ActivityIntentBuilder to ModifyUserNameActivity; getActivityClass is the only
 * thing this launcher supplies.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ModifyUserNameLauncher extends ActivityIntentBuilder<ModifyUserNameLauncher> {
    @Override
    protected Class<ModifyUserNameActivity> getActivityClass() {
        return ModifyUserNameActivity.class;
    }
}
