/*
 * Holds the request for the cinemas-by-film call: its API name, version and login flag, then city,
 * film and coordinates.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCinemasByFilmRequest extends BaseRequest {

    public String API_NAME = "ykse.cinema.getCinemasByFilm";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cityCode;

    public String longitude;

    public String filmId;

    public String latitude;
}
