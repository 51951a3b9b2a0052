/*
 * Builds the intent that opens ArticleDetailActivity, giving it a fixed action and the default
 * category before starting it either plainly or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ArticleDetailLauncher
        extends ActivityIntentBuilder<ArticleDetailLauncher> {
    @Override
    protected Class<ArticleDetailActivity> getActivityClass() {
        return ArticleDetailActivity.class;
    }

    public void go(Context caller) {
        Intent intent = prepare(caller);
        // This action string is repeated in goForResult, so change both together.
        intent.setAction("app.ui.activity.ARTICLE_DETAIL");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGo(caller, intent);
    }

    /**
     * This needs an Activity because the result comes back to the caller's onActivityResult,
     * matched by requestCode.
     */
    public void goForResult(Activity caller, int requestCode) {
        Intent intent = prepare(caller);
        intent.setAction("app.ui.activity.ARTICLE_DETAIL");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGoForResult(caller, intent, requestCode);
    }
}
