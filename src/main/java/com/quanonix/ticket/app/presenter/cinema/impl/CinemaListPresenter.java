package com.quanonix.ticket.app.presenter.cinema.impl;

/**
 * The cinema list tab's presenter, as the tab names it.
 */
public class CinemaListPresenter extends com.quanonix.ticket.app.presenter.membercard.CinemaListPresenter {
}
