/*
 * Points the shared ActivityIntentBuilder at NewMainActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewMainLauncher extends ActivityIntentBuilder<NewMainLauncher> {
    @Override
    protected Class<NewMainActivity> getActivityClass() {
        return NewMainActivity.class;
    }
}
