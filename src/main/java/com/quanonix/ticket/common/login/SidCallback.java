/*
 * Handles the auto-login reply requested by fetchSid. On success the new sid and tid are
 * registered and merged into the stored login info, then waiting listeners hear of a successful
 * login. On failure they hear that login is required. For code 3 or bizcode 1002 the local login
 * is cleared first and, when clearOnFail is set, the login screen opens instead.
 */
package com.quanonix.ticket.common.login;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

class SidCallback extends EmptyPayCallback<LoginMo> {
    final AccountManager accountManager;
    final boolean clearOnFail;

    SidCallback(AccountManager accountManager, boolean clearOnFail) {
        this.accountManager = accountManager;
        this.clearOnFail = clearOnFail;
    }

    @Override
    public void onSuccess(LoginMo model) {
        Logger.debug(AccountManager.TAG, "getSid onSuccess: request success");

        Mcop.instance(accountManager.context).registerSessionInfo(model.sid, model.tid);

        // The stored LoginMo is read back from XState so its other fields survive. The sid is
        // always replaced, but the tid only when the reply has a non-empty one; a new LoginMo is
        // used if nothing could be read.
        LoginMo cache = JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
        if (cache == null) {
            cache = new LoginMo();
        }
        cache.sid = model.sid;
        if (!StringUtils2.isEmpty(model.tid)) {
            cache.tid = model.tid;
        }
        Mcop.instance(accountManager.context).saveLoginInfo(JsonUtil.toJson(cache));

        accountManager.notifyLoginListeners(AccountManager.CALLBACK_LOGIN_SUCCESS);
    }

    @Override
    public void onFail(int code, int bizcode, String bizMessage) {
        Logger.debug(AccountManager.TAG, "getSid onFail: bizCode: " + bizcode + " bizMessage: " + bizMessage);
        if (code == 3 || AccountManager.ERROR_CODE_ACCOUNT_INVALID == bizcode) {
            accountManager.logoutLocal();
            if (clearOnFail) {
                accountManager.startLogin();
                // Returning here skips the notify, so waiting listeners stay registered until the
                // login screen's own success or cancel reaches them.
                return;
            }else {
                accountManager.notifyLoginListeners(AccountManager.CALLBACK_LOGIN_REQUIRED);
            }
        }
        accountManager.notifyLoginListeners(AccountManager.CALLBACK_LOGIN_REQUIRED);
    }
}
