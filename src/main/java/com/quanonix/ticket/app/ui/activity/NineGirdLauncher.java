/*
 * Binds the shared ActivityIntentBuilder to NineGirdActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NineGirdLauncher extends ActivityIntentBuilder<NineGirdLauncher> {
    @Override
    protected Class<NineGirdActivity> getActivityClass() {
        return NineGirdActivity.class;
    }
}
