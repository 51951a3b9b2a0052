/*
 * Reacts to a refresh event from the web bridge helper by calling AccountManager, but only while
 * the owning WebPagePresenter is marked as the current tab, which its onEnter sets.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.ui.callback.RefreshListener;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.logging.Logger;

class LoginRefreshCallback implements RefreshListener {

    final WebPagePresenter presenter;

    LoginRefreshCallback(WebPagePresenter activityFragmentVM) {
        this.presenter = activityFragmentVM;
    }

    @Override
    public void onRefresh() {
        Logger.info(WebPagePresenter.TAG, "isCurrentTag=" + presenter.isCurrentTag);
        if (presenter.isCurrentTag) {
            AccountManager.onSuccess()
                    .onFailure();
        }
    }
}
