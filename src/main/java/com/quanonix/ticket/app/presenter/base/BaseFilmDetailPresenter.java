package com.quanonix.ticket.app.presenter.base;

/**
 * The film detail presenter base under the name its subclass extends.
 */
public abstract class BaseFilmDetailPresenter extends FilmDetailPresenter {
}
