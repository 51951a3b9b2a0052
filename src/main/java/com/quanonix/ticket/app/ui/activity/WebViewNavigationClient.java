/*
 * WebViewClient for WebViewActivity that keeps link navigation inside the view. It shows a loading
 * dialog from page start until page finish.
 */
package com.quanonix.ticket.app.ui.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;

class WebViewNavigationClient extends WebViewClient {
  final WebViewActivity activity;

  WebViewNavigationClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    // keep every navigation inside this WebView
    webView.loadUrl(url);

    // Returning true tells the WebView the app has handled the URL, so no external app is chosen;
    // the explicit loadUrl performs the navigation.
    return true;
  }

  @Override
  public void onPageStarted(WebView webView, String url, Bitmap favIcon) {
    // The loading dialog is shown before the default handling runs; onPageFinished dismisses it.
    DialogHelper.getInstance().showLoading(activity, null, true);
    super.onPageStarted(webView, url, favIcon);
  }

  @Override
  public void onPageFinished(WebView webView, String url) {
    DialogHelper.getInstance().dismissLoading();
    super.onPageFinished(webView, url);
  }
}
