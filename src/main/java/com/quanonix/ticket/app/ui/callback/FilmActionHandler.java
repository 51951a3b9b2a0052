package com.quanonix.ticket.app.ui.callback;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Actions on a film in the film lists and galleries: the film tapped, its buy button tapped.
 */
public interface FilmActionHandler {

    void onFilmClicked(FilmSimpleVo film);

    /** The buy button of the film at position, under the name the film tab implements. */
    void onBannerVisibility(int position);

    /** onBannerVisibility under the name the gallery's buy button calls it. */
    default void buyTicket(int position) {
        onBannerVisibility(position);
    }

    /** onFilmClicked under the name the list items call it. */
    default void onFilmClick(FilmSimpleVo film) {
        onFilmClicked(film);
    }
}
