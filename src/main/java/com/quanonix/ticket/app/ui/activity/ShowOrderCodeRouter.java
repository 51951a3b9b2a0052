/*
 * Intent builder for ShowOrderCodeActivity. It launches by an implicit action plus the default
 * category, either as a plain start or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class ShowOrderCodeRouter
        extends ActivityIntentBuilder<ShowOrderCodeRouter> {

  public void launch(Context context) {
    // prepare is called first so that the builder's extras are in the intent before the action and
    // category are added.
    Intent in = this.prepare(context);
    // Resolving by action needs a matching intent filter that includes CATEGORY_DEFAULT, which
    // startActivity requires for implicit intents.
    in.setAction("app.ui.activity.ShowOrderCodeActivity");
    in.addCategory(Intent.CATEGORY_DEFAULT);
    this.realGo(context, in);
  }

  public void launchForResult(Activity context, int requestCode) {
    Intent in = this.prepare(context);
    in.setAction("app.ui.activity.ShowOrderCodeActivity");
    in.addCategory(Intent.CATEGORY_DEFAULT);
    this.realGoForResult(context, in, requestCode);
  }

  @Override
  protected Class<ShowOrderCodeActivity> getActivityClass() {
    return ShowOrderCodeActivity.class;
  }
}
