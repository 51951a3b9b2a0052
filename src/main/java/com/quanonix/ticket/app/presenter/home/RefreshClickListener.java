/*
 * Reloads the presenter's schedules whenever the attached view is clicked, with no check on state
 * or on the view.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final FilmShowPresenter presenter;

    RefreshClickListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View view) {
        this.presenter.loadSchedules();
    }
}
