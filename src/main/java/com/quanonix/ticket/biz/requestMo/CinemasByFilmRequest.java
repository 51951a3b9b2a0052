/*
 * Wraps one GetCinemasByFilmRequest created with the wrapper; the constructor copies city code,
 * film, city name and order id into it.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCinemasByFilmRequest;

/**
 * Holds a query for the cinemas of a city that show a film, grouped by date.
 */
public class CinemasByFilmRequest {

    private GetCinemasByFilmRequest cinemasByFilmRequest = new GetCinemasByFilmRequest();

    public CinemasByFilmRequest(String cityCode, String filmId, String cityName, String orderId) {
        cinemasByFilmRequest.cityCode = cityCode;
        cinemasByFilmRequest.filmId = filmId;
        cinemasByFilmRequest.cityName = cityName;
        cinemasByFilmRequest.orderId = orderId;
    }

    /**
     * Hands back the held request itself, so the caller and this wrapper share it.
     */
    public GetCinemasByFilmRequest getCinemasByFilmRequest() {
        return cinemasByFilmRequest;
    }
}
