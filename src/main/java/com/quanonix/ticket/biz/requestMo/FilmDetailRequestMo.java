/*
 * Wraps one FilmDetailRequest whose filmId and NEED_LOGIN come from the constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmDetailRequest;

/**
 * Holds a film detail request; a signed-in user sends it with the session so the detail carries
 * the user's own comment and likes.
 */
public class FilmDetailRequestMo {

    private FilmDetailRequest filmDetailRequest = new FilmDetailRequest();

    public FilmDetailRequestMo(String filmId, boolean needLogin) {
        filmDetailRequest.filmId = filmId;
        // Overwrites the request's NEED_LOGIN per instance, so one request type can go with or
        // without login.
        filmDetailRequest.NEED_LOGIN = needLogin;
    }

    public FilmDetailRequest getFilmDetailRequest() {
        return filmDetailRequest;
    }
}
