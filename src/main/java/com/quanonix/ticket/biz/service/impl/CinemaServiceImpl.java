/*
 * Sends the cinema queries asynchronously through a Shawshank obtained from prepareShawshank for
 * each requestId. Two methods build their request objects here from a single string, a city code
 * or a cinema link id. The other two unwrap the request held by a Mo wrapper. Every call then
 * pairs that request with a response class and the callback in a ShawshankAsyncRequest and returns
 * at once.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.request.CinemaDetailRequest;
import com.quanonix.ticket.biz.request.CinemaListRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemasByFilmRequest;
import com.quanonix.ticket.biz.response.CinemaDetailResponse;
import com.quanonix.ticket.biz.response.CinemaListByFilmIdResponse;
import com.quanonix.ticket.biz.response.CinemaListResponse;
import com.quanonix.ticket.biz.response.CinemaListResponseEx;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

public class CinemaServiceImpl extends CinemaService {

	@Override
	public void getCinemaList(int requestId, String cityCode, ServiceCallback<CinemaListMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		CinemaListRequest cinemaRequest = new CinemaListRequest();
		// Filling the request after prepareShawshank makes no difference, because only
		// asyncRequest hands the object on, so every field must be set before that call.
		cinemaRequest.cityCode = cityCode;
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(cinemaRequest, CinemaListResponse.class, true, 221, callback));
	}

	@Override
	public void getCinemasByFilmId(int requestId, CinemasByFilmRequest request, ServiceCallback<List<DateCinemasMo>> callback) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// The request returned by getCinemasByFilmRequest is sent as is, and
		// CinemaListByFilmIdResponse parses the reply into a list of DateCinemasMo.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request.getCinemasByFilmRequest(), CinemaListByFilmIdResponse.class, true, 222, callback));
	}

	@Override
	public void getCinemaDetail(int requestId, String cinemaLinkId, ServiceCallback<CinemaDetailMo> callback) {
		CinemaDetailRequest request = new CinemaDetailRequest();
		request.cinemaLinkId = cinemaLinkId;
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, CinemaDetailResponse.class, true, 223, callback));
	}

    @Override
    public void getCinemaListEx(int requestId, CinemaListRequestMo request, ServiceCallback<List<CinemaMo>> callback) {
        Shawshank shawshank = prepareShawshank(requestId);
        // Parses with CinemaListResponseEx into a List<CinemaMo>, unlike getCinemaList, which
        // delivers a CinemaListMo.
        shawshank.asyncRequest(new ShawshankAsyncRequest<>(request.getCinemaListRequest(), CinemaListResponseEx.class, true, 221, callback));
    }

}
