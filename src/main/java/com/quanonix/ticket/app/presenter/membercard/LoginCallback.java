/*
 * Reacts to login results for FilmDetailPresenter: after a successful login it opens comment
 * editing if the view is still attached, and failure or cancel does nothing.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.login.callback.LoginListener;

class LoginCallback implements LoginListener {
    final FilmDetailPresenter presenter;

    LoginCallback(FilmDetailPresenter filmDetailPresenter) {
        this.presenter = filmDetailPresenter;
    }

    @Override
    public void onSuccess() {
        if (this.presenter.isViewAttached()) {
            this.presenter.openEditComment();
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
