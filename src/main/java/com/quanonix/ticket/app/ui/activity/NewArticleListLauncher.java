/*
 * Builds the intent that opens NewArticleListActivity, giving it a fixed action and the default
 * category before starting it either plainly or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class NewArticleListLauncher
        extends ActivityIntentBuilder<NewArticleListLauncher> {
    @Override
    protected Class<NewArticleListActivity> getActivityClass() {
        return NewArticleListActivity.class;
    }

    public void go(Context caller) {
        Intent intent = prepare(caller);
        // This action string is repeated in goForResult, so keep the two in step.
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGo(caller, intent);
    }

    /**
     * This takes an Activity because the result is delivered to the caller's onActivityResult
     * under requestCode.
     */
    public void goForResult(Activity caller, int requestCode) {
        Intent intent = prepare(caller);
        intent.setAction("app.ui.activity.NEW_ARTICLE_LIST");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        realGoForResult(caller, intent, requestCode);
    }
}
