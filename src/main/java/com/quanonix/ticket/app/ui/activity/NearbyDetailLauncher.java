/*
 * Gives the shared ActivityIntentBuilder NearbyDetailActivity as the target through
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NearbyDetailLauncher extends ActivityIntentBuilder<NearbyDetailLauncher> {
    @Override
    protected Class<NearbyDetailActivity> getActivityClass() {
        return NearbyDetailActivity.class;
    }
}
