package com.quanonix.ticket.common.webview;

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
 * loading and hides when it is done.
 */
public class SimpleBridgeWebViewUtil {

    private BridgeWebView mWebView;
    private ProgressBar faProgress;

    public SimpleBridgeWebViewUtil(Context context) {
    }

    public void setWebView(BridgeWebView webView) {
        this.mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (faProgress != null) {
                    faProgress.setProgress(newProgress);
                    faProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public void setFaProgress(ProgressBar progressBar) {
        this.faProgress = progressBar;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }
}
