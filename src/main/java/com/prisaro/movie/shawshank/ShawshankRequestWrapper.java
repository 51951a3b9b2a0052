/*
 * Pairs a request with its Shawshank. When the server refuses the session, the app's login can
 * then be asked for and the request resent through that same Shawshank. The login callback comes
 * from ShawshankSDK. The outcome reaches the request's listener either through the resend or as
 * onFail.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKLoginCallback;

/**
 * A request with the Shawshank that sends it.
 */
public class ShawshankRequestWrapper {

    public Shawshank shawshank;
    public ShawshankRequest request;

    public ShawshankRequestWrapper(Shawshank shawshank, ShawshankRequest request) {
        this.shawshank = shawshank;
        this.request = request;
    }

    /**
     * Asks the app to log in, after the server refused the request's session: once logged in the
     * request is sent again, a failed or cancelled login reaches the listener's onFail. False when
     * the app gave no login callback, so no login follows.
     */
    public boolean needLogin(boolean forceLogin) {
        ShawshankSDKLoginCallback loginCallback = ShawshankSDK.getLoginCallback();
        if (loginCallback == null) {
            return false;
        }
        // The anonymous listener holds this wrapper, so the request and its Shawshank stay
        // reachable for as long as the login callback keeps the listener.
        loginCallback.login(forceLogin, new ShawshankLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Resent from the start through the same Shawshank, so the listener hears the
                // outcome of the new attempt.
                shawshank.asyncRequest(request);
            }

            @Override
            public void onLoginFail() {
                notifyFail();
            }

            @Override
            public void onLoginCancel() {
                notifyFail();
            }
        });
        return true;
    }

    private void notifyFail() {
        if (request.listener != null) {
            // A fresh result carrying only SESSION_EXPIRED, with no reply or model attached;
            // nothing is reported when the request has no listener.
            ShawshankResponse result = new ShawshankResponse();
            result.resultCode = ShawshankResponse.RESULT_CODE_SESSION_EXPIRED;
            request.listener.onFail(result);
        }
    }
}
