/*
 * Refreshes the cinema-by-film screen's login state after any login attempt. Success, failure and
 * cancel all call updateLoginState, but only while the presenter still has its view attached, so a
 * login that ends after the screen closes is ignored.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.login.callback.LoginListener;

/**
 * Login listener that shows the screen's login state again once a login ends, whatever its
 * outcome.
 */
class LoginStateCallback implements LoginListener {
    final CinemaShowListByFilmIdPresenter presenter;

    LoginStateCallback(CinemaShowListByFilmIdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (presenter.isAttached()) {
            presenter.updateLoginState();
        }
    }

    @Override
    public void onFailure() {
        if (presenter.isAttached()) {
            presenter.updateLoginState();
        }
    }

    @Override
    public void onCancel() {
        if (presenter.isAttached()) {
            presenter.updateLoginState();
        }
    }
}
