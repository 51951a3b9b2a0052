/*
 * Points the shared ActivityIntentBuilder at NewArticleDetailActivity; getActivityClass is this
 * launcher's only override.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewArticleDetailLauncher extends ActivityIntentBuilder<NewArticleDetailLauncher> {
    @Override
    protected Class<NewArticleDetailActivity> getActivityClass() {
        return NewArticleDetailActivity.class;
    }
}
