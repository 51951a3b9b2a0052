/*
 * Passes the web view straight to the bridge's client and adds no behaviour of its own.
 */
package com.quanonix.webview.bridgewebview;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The bridge's web client, for screens to extend to follow the pages they load.
 */
public class CustomBridgeWebViewClient extends BridgeWebViewClient {

    public CustomBridgeWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
