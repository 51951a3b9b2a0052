/*
 * Binds the shared ActivityIntentBuilder to MyOrdersActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class MyOrdersLauncher extends ActivityIntentBuilder<MyOrdersLauncher> {
    @Override
    protected Class<MyOrdersActivity> getActivityClass() {
        return MyOrdersActivity.class;
    }
}
