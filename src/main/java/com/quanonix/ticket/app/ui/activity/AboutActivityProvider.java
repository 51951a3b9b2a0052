/*
 * Tells the shared intent builder to launch AboutActivity, with the builder typed to this provider
 * class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class AboutActivityProvider extends ActivityIntentBuilder<AboutActivityProvider> {

    @Override
    protected Class<AboutActivity> getActivityClass() {
        return AboutActivity.class;
    }
}
