/*
 * Lets the bridge page ask for a refresh: the request opens the login screen from the presenter's
 * activity through AccountManager.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.callback.RefreshListener;
import com.quanonix.ticket.common.login.AccountManager;

class WebViewRefreshCallback implements RefreshListener {
    final WebViewPresenter outerPresenter;

    WebViewRefreshCallback(WebViewPresenter presenter) {
        outerPresenter = presenter;
    }

    @Override
    public void onRefresh() {
        AccountManager.getInstance().startLoginActivity(outerPresenter.activity);
    }
}
