/*
 * Click handler that opens the cinema detail screen for the presenter's current cinema. It does
 * nothing unless both the cinema and its name are non-empty according to CommonHelper.isEmpty, so
 * a cinema with no name is not opened.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;

import com.quanonix.ticket.app.presenter.args.CinemaIntentBuilder;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.factory.ComponentFactory;

class DetailClickListener implements View.OnClickListener {
    final FilmShowPresenter presenter;
    DetailClickListener(FilmShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (!CommonHelper.getInstance().isEmpty(presenter.cinema.get()) &&
                !CommonHelper.getInstance().isEmpty(presenter.cinema.get().getName()))
        ComponentFactory.createCinemaDetail().params(
                CinemaIntentBuilder.newInstance().setSelectCinema(presenter.cinema.get())).go(
                presenter.activity);
    }
}
