/*
 * Connects a bridge web view to the two native handlers. It registers "GetDataFromApp" and
 * "GoAppView" on the view and holds the activity and the optional page view that those handlers
 * read through this presenter. setPageView can be called before or after registration, because the
 * handlers read pageView only when a call arrives.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.quanonix.ticket.app.ui.callback.RefreshListener;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebViewBridgePresenter {

    Activity activity;

    private SimpleBridgeWebViewUtil webViewUtil;
    /**
     * Optional; GetDataFromAppHandler calls refresh on it when the page asks for login data and no
     * session exists.
     */
    RefreshListener pageView;

    public WebViewBridgePresenter(Activity activity, SimpleBridgeWebViewUtil webViewUtil) {
        this.activity = activity;
        this.webViewUtil = webViewUtil;
    }

    public void registerHandlers() {
        registerGetDataHandler();
        registerGoAppViewHandler();
    }

    public void setPageView(RefreshListener pageView) {
        this.pageView = pageView;
    }

    public void registerGetDataHandler() {
        // Without a web view util there is nothing to register on, so the call is skipped.
        if (null != webViewUtil)
            webViewUtil.getmWebView()
                    .registerHandler("GetDataFromApp", new GetDataFromAppHandler(this));
    }

    public void registerGoAppViewHandler() {
        // GoAppView also needs the activity, because every action it handles launches a screen
        // from it.
        if (null != webViewUtil && null != activity) {
            webViewUtil.getmWebView()
                    .registerHandler("GoAppView", new GoAppViewHandler(this));
        }
    }
}
