/*
 * Copies login outcomes reported by AccountManager into AccountPresenter's view model. Success
 * marks the user logged in and stores the current account, while failure and cancel both mark
 * logged out and store an AccountVo built from null. It reads presenter.viewModel directly, so
 * setViewModel must run before any login result arrives.
 */
package com.quanonix.ticket.app.presenter.logic.impl;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.callback.LoginListener;

class LoginStateCallback implements LoginListener {
    final AccountPresenter presenter;

    LoginStateCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void onSuccess() {
        this.presenter.viewModel.loggedIn.set(true);
        this.presenter.viewModel.setAccount(new AccountVo(AccountManager.getInstance().getCurrentAccount()));
    }

    @Override
    public void onFailure() {
        this.presenter.viewModel.loggedIn.set(false);
        this.presenter.viewModel.setAccount(new AccountVo(null));
    }

    @Override
    public void onCancel() {
        this.presenter.viewModel.loggedIn.set(false);
        this.presenter.viewModel.setAccount(new AccountVo(null));
    }
}
