/*
 * Starts a login through the account manager when the view is clicked. It passes the presenter's
 * loginListener, so the presenter is told how the login ends.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

import com.quanonix.ticket.common.login.AccountManager;

class LoginClickListener implements View.OnClickListener {
    final FilmShowPresenter presenter;

    LoginClickListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View view) {
        AccountManager.getInstance().addLoginListenerAndFetchSid(true, this.presenter.loginListener);
    }
}
