/*
 * Wraps one FilmListRequest, setting only cityCode and posterSize; its other fields stay for the
 * caller to set through getFilmListRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmListRequest;

/**
 * Holds a film list request for a city; the service sets which list (hot or soon) it asks for.
 */
public class FilmListRequestMo {

    private FilmListRequest filmListRequest = new FilmListRequest();

    public FilmListRequestMo(String cityCode, String posterSize) {
        filmListRequest.cityCode = cityCode;
        filmListRequest.posterSize = posterSize;
    }

    public FilmListRequest getFilmListRequest() {
        return filmListRequest;
    }
}
