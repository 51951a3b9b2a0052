package com.quanonix.ticket.app.presenter.impl.activity;

/**
 * The film detail screen's presenter, as the screen names it.
 */
public class FilmDetailPresenter extends com.quanonix.ticket.app.presenter.membercard.FilmDetailPresenter {
}
