/*
 * Receives the result of a password login. On success it stores the session and account, fires and
 * clears the waiting login listeners, tells the caller's listener, then refreshes the push service
 * from its enabled setting. On failure the error goes to the caller's listener, and the waiting
 * login listeners are left registered.
 */
package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.AppInfo;

class LoginCallback extends EmptyPayCallback<LoginMo> {

    final AccountManager accountManager;
    final LoginResultListener listener;

    LoginCallback(AccountManager accountManager, LoginResultListener listener) {
        this.accountManager = accountManager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginMo model) {
        Logger.debug(AccountManager.TAG, "login onSuccess: request success");
        accountManager.handleLoginSuccess(model);
        accountManager.notifyLoginListeners(AccountManager.CALLBACK_LOGIN_SUCCESS);
        listener.onSuccess();
        AppInfo.updatePushService(AppInfo.isPushEnabled());
    }

    @Override
    public void onFail(int code, int bizcode, String bizMessage) {
        Logger.debug(AccountManager.TAG, "login onFail bizCode: " + bizcode + " bizMessage: " + bizMessage);
        // Code 3 or bizcode 1002 clears the local login before the caller hears of the failure;
        // other failures leave local state as it was.
        if (code == 3 || AccountManager.ERROR_CODE_ACCOUNT_INVALID == bizcode) {
            accountManager.logoutLocal();
        }
        listener.onFail(code,bizcode,bizMessage);
    }
}
