/*
 * On click, opens the child card screen from the presenter's activity and passes the presenter's
 * current cinema as the selected cinema. The cinema is read at click time, not when the listener
 * is built.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

import com.quanonix.ticket.app.presenter.args.CinemaIntentBuilder;
import com.quanonix.ticket.factory.ComponentFactory;

class SubmitOrderClickListener implements View.OnClickListener {
    final FilmShowPresenter presenter;

    SubmitOrderClickListener(final FilmShowPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View view) {
        ComponentFactory.createChildCardActivity().params(CinemaIntentBuilder.newInstance().setSelectCinema(this.presenter.cinema.get())).go(this.presenter.activity);
    }
}
