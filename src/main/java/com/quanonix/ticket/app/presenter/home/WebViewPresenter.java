/*
 * Binds a bridge web view to this activity. init registers the shared WebViewBridgePresenter
 * handlers, a refresh callback that opens the login screen and a "shareInformation" handler, and
 * then clears the web view client. onActivityResult answers a pending share callback with
 * loginData as JSON; after a login result it reloads the page, or it closes the page when the user
 * is still not logged in. Back navigation walks the web history before the activity finishes.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Context;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.WebViewBridgePresenter;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.share.ShareHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

public class WebViewPresenter extends ActivityViewModel {
    private static final String TAG = WebViewPresenter.class.getSimpleName();
    private SimpleBridgeWebViewUtil webViewUtil;
    private WebViewBridgePresenter webViewPresenter;
    /**
     * Answered at most once: onActivityResult replies on the share request code and then sets it
     * back to null.
     */
    CallBackFunction pendingCallback;
    private Context context = TicketApplication.getInstance().getBaseContext();
    /**
     * Serialized with JsonUtil as the reply that is sent to the pending bridge callback.
     */
    DataBaseVo<LoginMo> loginData = new DataBaseVo<>();

    public void init(SimpleBridgeWebViewUtil sbwu) {
        webViewUtil = sbwu;
        // The handlers are registered first; release then sets the web view client to null.
        setupBridge();
        release();
    }

    public void loadUrl(String url) {
        if (webViewUtil != null) {
            webViewUtil.loadUrl(url);
        }
    }

    public void release() {
        webViewUtil.setWebViewClient(null);
    }

    private void setupBridge() {
        if (webViewUtil != null) {
            webViewPresenter = new WebViewBridgePresenter(activity, webViewUtil);
            webViewPresenter.registerHandlers();
            webViewPresenter.setPageView(new WebViewRefreshCallback(this));
            webViewUtil.getmWebView().registerHandler("shareInformation", new ShareBridgeHandler2(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share result takes priority, and the reply is sent whatever the resultCode was.
        if (pendingCallback != null && requestCode == ShareHelper.REQUEST_CODE) {
            pendingCallback.onCallBack(JsonUtil.toJson(loginData));
            pendingCallback = null;
        } else if (requestCode == AccountManager.REQUEST_CODE_LOGIN) {
            // After the login screen returns, a user who is still logged out leaves the page, and
            // a logged-in user gets a reload so the page picks up the session.
            if (!AccountManager.getInstance().isLoggedIn()) {
                activity.finish();
            } else {
                webViewUtil.getmWebView().reload();
            }
        }
    }

    @Override
    public void finishActivity() {
        if (webViewUtil != null) {
            // Back moves through the web history first; the activity only finishes once there is
            // nowhere left to go back to.
            if (webViewUtil.getmWebView().canGoBack()) {
                webViewUtil.getmWebView().goBack();
            } else if (activity != null) {
                activity.finish();
            }
        }
    }
}
