/*
 * Ties the shared ActivityIntentBuilder to AppGuideActivity by returning it as the activity class
 * for the builder.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class AppGuideActivityBuilder extends ActivityIntentBuilder<AppGuideActivityBuilder> {

    @Override
    protected Class<AppGuideActivity> getActivityClass() {
        return AppGuideActivity.class;
    }
}
