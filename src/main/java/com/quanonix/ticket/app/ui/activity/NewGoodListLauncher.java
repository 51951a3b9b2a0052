/*
 * Binds the shared ActivityIntentBuilder to NewGoodListActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewGoodListLauncher extends ActivityIntentBuilder<NewGoodListLauncher> {
    @Override
    protected Class<NewGoodListActivity> getActivityClass() {
        return NewGoodListActivity.class;
    }
}
