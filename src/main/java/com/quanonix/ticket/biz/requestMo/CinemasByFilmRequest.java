package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCinemasByFilmRequest;

/**
 * Holds a query for the cinemas of a city that show a film, grouped by date.
 */
public class CinemasByFilmRequest {

    private GetCinemasByFilmRequest cinemasByFilmRequest = new GetCinemasByFilmRequest();

    public CinemasByFilmRequest(String cityCode, String filmId, String longitude, String latitude) {
        cinemasByFilmRequest.cityCode = cityCode;
        cinemasByFilmRequest.filmId = filmId;
        cinemasByFilmRequest.longitude = longitude;
        cinemasByFilmRequest.latitude = latitude;
    }

    public GetCinemasByFilmRequest getCinemasByFilmRequest() {
        return cinemasByFilmRequest;
    }
}
