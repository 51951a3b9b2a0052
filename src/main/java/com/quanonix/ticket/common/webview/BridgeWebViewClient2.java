package com.quanonix.ticket.common.webview;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The bridge's web client for the app's pages; screens extend it to follow the pages they load.
 */
public class BridgeWebViewClient2 extends BridgeWebViewClient {

    public BridgeWebViewClient2(BridgeWebView webView) {
        super(webView);
    }
}
