/*
 * Serves as an RxJava predicate. filmId.equals is called on the stored id, so a null filmId
 * throws, while a film whose own id is null just fails the test.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import rx.functions.Func1;

/**
 * Lets through the film with the given id.
 */
class FilmFilter implements Func1<FilmSimpleVo, Boolean> {

    final FilmListAdapter adapter;
    final String filmId;

    FilmFilter(FilmListAdapter adapter, String filmId) {
        this.adapter = adapter;
        this.filmId = filmId;
    }

    @Override
    public Boolean call(FilmSimpleVo film) {
        return filmId.equals(film.getFilmId());
    }
}
