/*
 * Loads the URL passed in the launch intent into a WebView and shows a title above it. onCreate
 * sets the data-binding layout before super.onCreate, then loadLinkFromIntent reads the
 * webviewLinkUrl extra and loads it. setTitle puts a title into the binding, falling back to the
 * app name when the title is blank.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.ActivityWebviewBinding;

public class WebViewActivity extends TicketActivity<ActivityWebviewBinding> {

    public static final String TAG = WebViewActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        super.onCreate(savedInstanceState);
        loadLinkFromIntent(savedInstanceState, getIntent());
    }

    private void loadLinkFromIntent(Bundle savedInstanceState, Intent intent) {
        final String linkUrl = intent.getStringExtra("webviewLinkUrl");
        // An empty or missing link returns early, leaving the WebView blank and without the
        // navigation and chrome clients.
        if (StringUtils2.isEmpty(linkUrl)) {
            return;
        }
        binding.webView.loadUrl(linkUrl);
        binding.webView.setWebViewClient(new WebViewNavigationClient(this));
        binding.webView.setWebChromeClient(new WebViewChromeClient(this));
    }

    /**
     * A blank title is replaced by the app name, so the header is never empty. The text is stored
     * through binding.setUrl.
     */
    void setTitle(String title) {
        if (!StringUtils2.isBlank(title)) {
            binding.setUrl(title);
        } else {
            binding.setUrl(getString(R.string.app_name));
        }
    }
}
