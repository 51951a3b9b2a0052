/*
 * Builds the intent for ArticleListActivity and launches it either plainly or for a result. Both
 * entry points start from prepare and add the same action and default category before handing off
 * to the base class.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Navigator for ArticleListActivity.
 */
public final class ArticleListNavigator extends ActivityIntentBuilder<ArticleListNavigator> {

  @Override protected Class<ArticleListActivity> getActivityClass() {
    return ArticleListActivity.class;
  }

  /** Go to next activity. */
  public void open(Context context) {
    Intent intent = prepare(context);
    // Kept identical in openForResult so both launches carry the same action and category.
    intent.setAction("app.ui.activity.ARTICLE_LIST");
    intent.addCategory("android.intent.category.DEFAULT");

    realGo(context, intent);
  }

  /** Go to next activity with result. */
  public void openForResult(Activity activity, int requestCode) {
    Intent intent = prepare(activity);
    intent.setAction("app.ui.activity.ARTICLE_LIST");
    intent.addCategory("android.intent.category.DEFAULT");

    realGoForResult(activity, intent, requestCode);
  }
}
