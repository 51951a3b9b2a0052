/*
 * The per-request result of a login, given to each login method.
 */
package com.quanonix.ticket.common.login;

public interface LoginResultListener {
    void onSuccess();

    void onFail(int code, int bizcode, String bizMessage);
}
