/*
 * Reacts to the end of a login for the film show presenter. Cancel and failure do nothing, while
 * success flags the cinema lists for refresh and reloads schedules.
 */
package com.quanonix.ticket.app.presenter.home;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.login.AccountManager;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.preference.PreferenceHelper;

class LoginRefreshListener implements LoginListener {
    final FilmShowPresenter presenter;

    LoginRefreshListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        // Both refresh flags are written before the reload, and the login prompt stays visible
        // only if the account manager still reports no login.
        PreferenceHelper.getPreferences(TicketApplication.getInstance()).putBoolean("needRefreshCinemaShowList", true);
        PreferenceHelper.getPreferences(TicketApplication.getInstance()).putBoolean("needRefreshMainCinemaList", true);
        this.presenter.showLoginPrompt.set(!AccountManager.getInstance().isLoggedIn());
        this.presenter.loadSchedules();
    }
}
