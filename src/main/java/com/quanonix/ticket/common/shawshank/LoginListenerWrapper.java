/*
 * Forwards three login events to the SDK listener: success to success, login-required to fail, and
 * logout to cancel.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * Tells the network client's login listener how the app's login ended.
 */
class LoginListenerWrapper implements LoginListener {

    final LoginCallbackImpl loginCallback;
    final ShawshankLoginListener listener;

    LoginListenerWrapper(LoginCallbackImpl loginCallback, ShawshankLoginListener listener) {
        this.loginCallback = loginCallback;
        this.listener = listener;
    }

    /**
     * onLoginFail and onLoginCancel keep the interface defaults, which end in the empty onFailure
     * and onCancel, so the SDK listener hears nothing from them.
     */
    @Override
    public void onLoginSuccess() {
        listener.onLoginSuccess();
    }

    @Override
    public void onLoginRequired() {
        listener.onLoginFail();
    }

    @Override
    public void onLogout() {
        listener.onLoginCancel();
    }
}
