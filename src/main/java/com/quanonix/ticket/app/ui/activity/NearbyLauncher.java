/*
 * Binds the shared ActivityIntentBuilder to NearbyActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NearbyLauncher extends ActivityIntentBuilder<NearbyLauncher> {
    @Override
    protected Class<NearbyActivity> getActivityClass() {
        return NearbyActivity.class;
    }
}
