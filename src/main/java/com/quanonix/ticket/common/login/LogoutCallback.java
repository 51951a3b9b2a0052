/*
 * Finishes a server logout started by logoutWithListener. On success the local session and account
 * are cleared and logout listeners hear onSuccess; on failure local state stays and they hear
 * onFailure. Either way the logout listener list is emptied.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;

class LogoutCallback extends EmptyPayCallback<LogoutMo> {

    final AccountManager accountManager;

    LogoutCallback(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public void onSuccess(LogoutMo model) {
        accountManager.logoutLocal();
        accountManager.notifyLogoutListeners(AccountManager.CALLBACK_LOGOUT_SUCCESS);
    }

    @Override
    public void onFail(int code, int bizcode, String bizMessage) {
        accountManager.notifyLogoutListeners(AccountManager.CALLBACK_LOGOUT_FAILED);
    }
}
