/*
 * SimpleBridgeWebViewUtil calls it from its chrome client's onReceivedTitle.
 */
package com.quanonix.webview.bridgewebview;

/**
 * Told the title of each page the web view loads.
 */
public interface OnTitleChangeCallBack {

    void onTitleChange(String currentTitle);
}
