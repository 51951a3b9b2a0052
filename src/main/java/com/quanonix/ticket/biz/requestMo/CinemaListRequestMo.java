/*
 * Wraps a CinemaListRequest holding a city code and a position, filled once in the constructor and
 * returned by the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListRequest;

public class CinemaListRequestMo {

    private CinemaListRequest cinemaListRequest = new CinemaListRequest();

    public CinemaListRequestMo(String cityCode, String longtitude, String latitude) {
        cinemaListRequest.cityCode = cityCode;
        cinemaListRequest.latitude = latitude;
        // The constructor takes longitude before latitude, so callers must pass them in that order
        // even though the assignments are written the other way round.
        cinemaListRequest.longitude = longtitude;
    }

    public CinemaListRequest getCinemaListRequest() {
        return cinemaListRequest;
    }
}
