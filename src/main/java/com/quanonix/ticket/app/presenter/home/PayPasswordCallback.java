/*
 * Connects the password dialog back to MemberCardPresenter. An entered password is stored on the
 * presenter and sent with the card query. The remember choice is set on selectedCard only when a
 * card is selected.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.common.pay.callback.PassCallbackAdapter;

/**
 * Callback for password input dialog.
 */
class PayPasswordCallback extends PassCallbackAdapter {
    final MemberCardPresenter presenter;

    PayPasswordCallback(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void intputPass(String password) {
        presenter.password = password;
        presenter.queryCardWithPass(password);
    }

    @Override
    public void rememberPass(boolean remember) {
        if (presenter.selectedCard != null) {
            presenter.selectedCard.setRememberPass(remember);
        }
    }
}
