/*
 * Tracks whether the web view shows the activity page: after each page load finishes, the
 * presenter's isRootPage is set true when H5Urls recognises the url as the activity url, and false
 * otherwise.
 */
package com.quanonix.ticket.app.presenter.home;

import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.app.ui.binding.H5Urls;
import com.quanonix.webview.bridgewebview.CustomBridgeWebViewClient;

class PageWebViewClient extends CustomBridgeWebViewClient {

    final WebPagePresenter presenter;

    PageWebViewClient(WebPagePresenter activityFragmentVM, BridgeWebView webView) {
        super(webView);
        presenter = activityFragmentVM;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if(H5Urls.isActivityUrl(url)){
            presenter.isRootPage.set(true);
        }else{
            presenter.isRootPage.set(false);
        }
    }
}
