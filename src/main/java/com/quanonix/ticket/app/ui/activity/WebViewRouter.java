/*
 * Intent builder that targets WebViewActivity; launching uses the inherited ActivityIntentBuilder
 * methods.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class WebViewRouter
        extends ActivityIntentBuilder<WebViewRouter> {

  @Override
  protected Class<WebViewActivity> getActivityClass() {
    return WebViewActivity.class;
  }
}
