/*
 * Declares the film list and film detail calls, each of which delivers its result through a
 * ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmListRequestMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

public abstract class FilmService extends ShawshankService {

    /**
     * getHotFilms and getSoonFilms take the same FilmListRequestMo and yield the same
     * List<FilmSimpleMo>, so only the method chosen tells the two lists apart.
     */
    public abstract void getHotFilms(int requestId, FilmListRequestMo request, ServiceCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException;

    public abstract void getSoonFilms(int requestId, FilmListRequestMo request, ServiceCallback<List<FilmSimpleMo>> callback) throws IllegalArgumentException;

    /**
     * All three methods declare the unchecked IllegalArgumentException.
     */
    public abstract void getFilmDetail(int requestId, FilmDetailRequestMo filmDetailRequest, ServiceCallback<FilmDetailMo> callback) throws IllegalArgumentException;
}
