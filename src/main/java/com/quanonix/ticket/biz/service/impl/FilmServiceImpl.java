/*
 * Fetches hot films, upcoming films and film details asynchronously through a Shawshank from
 * prepareShawshank. The two list calls share the FilmListRequestMo type and the
 * FilmSimpleListResponse class. They differ only in the API_NAME written into the wrapped request
 * just before sending and in their numeric code.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmListRequestMo;
import com.quanonix.ticket.biz.response.FilmDetailResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

public class FilmServiceImpl extends FilmService {

	@Override
	public void getHotFilms(int requestId, FilmListRequestMo request, ServiceCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException {
		// The name is set on the object returned by getFilmListRequest, and the next call fetches
		// that object again. This relies on both calls returning the same instance, and then
		// reusing one FilmListRequestMo for getSoonFilms overwrites the name.
		request.getFilmListRequest().API_NAME = "ykse.film.getHotFilms";
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request.getFilmListRequest(), FilmSimpleListResponse.class, true, 211, callback));
	}
	
	@Override
	public void getSoonFilms(int requestId, FilmListRequestMo request, ServiceCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException {
		request.getFilmListRequest().API_NAME = "ykse.film.getSoonFilms";
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request.getFilmListRequest(), FilmSimpleListResponse.class, true, 213, callback));
	}

	@Override
	public void getFilmDetail(int requestId, FilmDetailRequestMo filmDetailRequest, ServiceCallback<FilmDetailMo> callback) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// Film details come from the request unwrapped by getFilmDetailRequest, parsed with
		// FilmDetailResponse into a FilmDetailMo.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(filmDetailRequest.getFilmDetailRequest(), FilmDetailResponse.class, true, 212, callback));
	}
}
