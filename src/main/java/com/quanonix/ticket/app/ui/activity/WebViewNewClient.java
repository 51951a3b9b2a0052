/*
 * Bridge WebView client for WebViewNewActivity that logs page events and watches for one fixed URL
 * prefix. When a page under that prefix starts loading, the pay callback is told the payment
 * finished, but only if a callback is set and an order id exists. The activity then closes in
 * either case.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;

class WebViewNewClient extends CustomBridgeWebViewClient {
  final WebViewNewActivity activity;

  WebViewNewClient(WebViewNewActivity activity, BridgeWebView webView) {
    super(webView);
    this.activity = activity;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // The bridge's own page-start handling runs before the activity may finish.
    super.onPageStarted(view, url, favicon);
    Logger.info(WebViewNewActivity.TAG, "onPageStarted-->url=" + url);
    if (url.startsWith("https://www.ticketing.example/")) {
      if (activity.payCallback != null && !StringUtils2.isEmpty(activity.orderId)) {
        activity.payCallback.onPayFinished();
      }
      // Finish runs even without a callback or order id, so reaching this prefix always ends the
      // screen.
      activity.finish();
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    Logger.info(WebViewNewActivity.TAG, "onPageFinished-->url=" + url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Logger.info(WebViewNewActivity.TAG, "shouldOverrideUrlLoading-->url=" + url);
    // This override only logs; the loading decision is left to the bridge client.
    return super.shouldOverrideUrlLoading(view, url);
  }
}
