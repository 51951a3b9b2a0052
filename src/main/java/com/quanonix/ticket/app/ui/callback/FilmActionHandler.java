package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Actions on a film in the film lists and galleries: the film tapped, its buy button tapped.
 */
public interface FilmActionHandler {

    void onFilmClicked(FilmSimpleVo film);

    /** The buy button of the film at position. */
    void buyTicket(int position);

    /** onFilmClicked under the name the list items call it. */
    default void onFilmClick(FilmSimpleVo film) {
        onFilmClicked(film);
    }
}
