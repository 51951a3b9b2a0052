package com.quanonix.ticket.app.presenter.impl.cinema;

/**
 * The presenter of the cinemas showing one film, as its screen names it.
 */
public class CinemaShowListByFilmIdPresenter extends com.quanonix.ticket.app.presenter.membercard.CinemaShowListByFilmIdPresenter {
}
