package com.quanonix.ticket.app.presenter.screen;

import com.quanonix.ticket.app.presenter.booking.CinemaListPresenter;

/**
 * The cinema filter popup's presenter, under the name the cinema tab creates.
 */
public class CinemaScreenPresenter extends CinemaListPresenter {
}
