/*
 * Callback for a login outcome, with onSuccess and onFailure, and it also inherits the
 * LogoutListener methods.
 */
package com.quanonix.ticket.common.login.callback;

/**
 * 登录回调接口
 *
 */
public interface LoginCallback extends LogoutListener {
    void onSuccess();
    void onFailure();
}
