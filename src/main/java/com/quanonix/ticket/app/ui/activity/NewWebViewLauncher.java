/*
 * Gives the shared ActivityIntentBuilder NewWebViewActivity as its target through
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewWebViewLauncher extends ActivityIntentBuilder<NewWebViewLauncher> {
    @Override
    protected Class<NewWebViewActivity> getActivityClass() {
        return NewWebViewActivity.class;
    }
}
