/*
 * init must run first: it keeps the web view, turns on JavaScript and DOM storage, and installs a
 * chrome client that calls back into this object with progress and titles. The progress bar and
 * the title callback can be set before or after init, since each is read at callback time and
 * skipped while null. loadUrl and setWebViewClient act on the web view that init stored.
 */
package com.quanonix.webview.bridgewebview;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Sets up a bridge web view for a screen: scripts and storage on, a progress bar that follows the
 * loading and hides when it is done, and the page titles told to a callback.
 */
public class SimpleBridgeWebViewUtil {

    /**
     * Null until init; loadUrl, setWebViewClient and getmWebView depend on init having run.
     */
    private BridgeWebView mWebView;
    private ProgressBar faProgress;
    private OnTitleChangeCallBack onTitleChangeCallBack;

    public SimpleBridgeWebViewUtil(Context context) {
    }

    public void setFaProgress(ProgressBar progressBar) {
        this.faProgress = progressBar;
    }

    public void setOnTitleChangeCallBack(OnTitleChangeCallBack callBack) {
        this.onTitleChangeCallBack = callBack;
    }

    public void init(BridgeWebView webView) {
        this.mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /** null puts back the bridge's own client, so the pages still get the bridge. */
    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client != null ? client : new CustomBridgeWebViewClient(mWebView));
    }

    void onProgressChanged(int newProgress) {
        if (faProgress != null) {
            faProgress.setProgress(newProgress);
            // Any value below 100 keeps the bar shown. A load reported at 40 shows the bar at 40,
            // the final 100 hides it, and a later load shows it again.
            faProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    void onReceivedTitle(String title) {
        if (onTitleChangeCallBack != null) {
            onTitleChangeCallBack.onTitleChange(title);
        }
    }

    /**
     * Static, so it reaches the util only through this field; it forwards both callbacks
     * unchanged.
     */
    private static class ProgressChromeClient extends WebChromeClient {
        final SimpleBridgeWebViewUtil util;

        ProgressChromeClient(SimpleBridgeWebViewUtil util) {
            this.util = util;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            util.onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            util.onReceivedTitle(title);
        }
    }
}
