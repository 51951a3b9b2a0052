/*
 * Intent builder for WebViewNewActivity. It launches by an implicit action plus the default
 * category, either as a plain start or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class WebViewNewRouter
        extends ActivityIntentBuilder<WebViewNewRouter> {

  public void launch(Context context) {
    // prepare runs first so that the builder's extras are in the intent before the action and
    // category are added.
    Intent in = this.prepare(context);
    // Resolving by action needs an intent filter that declares this action and CATEGORY_DEFAULT.
    in.setAction("com.quanonix.ticket.webview");
    in.addCategory(Intent.CATEGORY_DEFAULT);
    this.realGo(context, in);
  }

  public void launchForResult(Activity context, int requestCode) {
    Intent in = this.prepare(context);
    in.setAction("com.quanonix.ticket.webview");
    in.addCategory(Intent.CATEGORY_DEFAULT);
    this.realGoForResult(context, in, requestCode);
  }

  @Override
  protected Class<WebViewNewActivity> getActivityClass() {
    return WebViewNewActivity.class;
  }
}
