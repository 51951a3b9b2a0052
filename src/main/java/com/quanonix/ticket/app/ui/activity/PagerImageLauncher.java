/*
 * Points the shared ActivityIntentBuilder at PagerImageActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class PagerImageLauncher extends ActivityIntentBuilder<PagerImageLauncher> {
    @Override
    protected Class<PagerImageActivity> getActivityClass() {
        return PagerImageActivity.class;
    }
}
