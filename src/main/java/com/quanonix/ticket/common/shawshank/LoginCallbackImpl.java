/*
 * Login hook for the Shawshank SDK that sends both login requests and session checks to
 * AccountManager.
 */
package com.quanonix.ticket.common.shawshank;

import com.prisaro.movie.shawshank.ShawshankLoginListener;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;
import com.quanonix.ticket.common.login.AccountManager;

class LoginCallbackImpl implements ShawshankSDKLoginCallback {

    final ShawshankManager manager;

    LoginCallbackImpl(ShawshankManager manager) {
        this.manager = manager;
    }

    @Override
    public void login(boolean forceLogin, ShawshankLoginListener listener) {
        // forceLogin is not passed on; the literal true is sent, and the SDK listener reaches
        // AccountManager only inside a LoginListenerWrapper.
        AccountManager.getInstance().addLoginListenerAndFetchSid(true, new LoginListenerWrapper(this, listener));
    }

    @Override
    public boolean isSessionValid() {
        return AccountManager.getInstance().isLoggedIn();
    }
}
