/*
 * Copies the web page's title into the NewWebViewActivity title by passing each reported title
 * straight to setTitle.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.webview.bridgewebview.OnTitleChangeCallBack;

class NewWebViewTitleChangeListener implements OnTitleChangeCallBack {
    final NewWebViewActivity activity;

    NewWebViewTitleChangeListener(NewWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleChange(String currentTitle) {
        activity.setTitle(currentTitle);
    }
}
