/*
 * Declares the cinema lookups: by city, by film, the detail of one cinema, and a list variant
 * driven by a request object. Every result arrives through a ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemasByFilmRequest;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

public abstract class CinemaService extends ShawshankService {

    public abstract void getCinemaList(int requestId, String cityCode, ServiceCallback<CinemaListMo> callback);

    /**
     * Results come grouped as DateCinemasMo items; the unchecked IllegalArgumentException in the
     * throws clause does not force callers to catch it.
     */
    public abstract void getCinemasByFilmId(int requestId, CinemasByFilmRequest request, ServiceCallback<List<DateCinemasMo>> callback) throws IllegalArgumentException;

    public abstract void getCinemaDetail(int requestId, String cinemaLinkId, ServiceCallback<CinemaDetailMo> callback);

    /**
     * Unlike getCinemaList, which yields one CinemaListMo, this delivers a plain List<CinemaMo>
     * and takes a request object instead of a city code.
     */
    public abstract void getCinemaListEx(int requestId, CinemaListRequestMo request, ServiceCallback<List<CinemaMo>> callback);
}
