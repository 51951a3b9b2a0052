/*
 * Chrome client that copies each page title reported by the WebView into the activity title, after
 * the default handling has run.
 */
package com.quanonix.ticket.app.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
  final WebViewActivity activity;

  WebViewChromeClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedTitle(WebView webView, String title) {
    super.onReceivedTitle(webView, title);
    activity.setTitle(title);
  }
}
