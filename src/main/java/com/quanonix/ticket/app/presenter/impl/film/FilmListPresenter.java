package com.quanonix.ticket.app.presenter.impl.film;

/**
 * The film list tab's presenter, as the tab names it.
 */
public class FilmListPresenter extends com.quanonix.ticket.app.presenter.membercard.FilmListPresenter {
}
