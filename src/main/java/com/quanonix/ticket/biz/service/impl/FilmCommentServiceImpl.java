/*
 * Carries out the film comment operations: listing, reading, adding, editing and removing
 * comments, plus sub-comments, likes and the list of films open for comment. Each method except
 * getCommentableFilms obtains a Shawshank for the requestId through prepareShawshank. It then
 * calls asyncRequest with a ShawshankAsyncRequest that pairs the request, a response class, a true
 * flag, a fixed numeric code and the callback. getCommentableFilms goes through the inherited
 * request method instead. Results reach the caller only through the callback, since none of the
 * methods returns a value.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseCommonResponse;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmUpdateCommentRequest;
import com.quanonix.ticket.biz.request.GetFilmCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.requestMo.AddCommentRequest;
import com.quanonix.ticket.biz.requestMo.GetFilmCommentListRequestMo;
import com.quanonix.ticket.biz.response.AddFilmCommentResponse;
import com.quanonix.ticket.biz.response.FilmCommentListResponse;
import com.quanonix.ticket.biz.response.FilmGetCommentResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.response.GetSubCommentsResponse;
import com.quanonix.ticket.biz.service.CommentService;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.ShawshankAsyncRequest;

import java.util.List;

public class FilmCommentServiceImpl extends CommentService {

	@Override
	public void getFilmComments(int requestId, GetFilmCommentListRequestMo getFilmCommentListRequest, ServiceCallback<FilmCommentListMo> callback) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// The list request is unwrapped from its Mo wrapper with getGetFilmCommentListRequest and
		// parsed into a FilmCommentListMo.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(getFilmCommentListRequest.getGetFilmCommentListRequest(), FilmCommentListResponse.class, true, 215, callback));
	}

	@Override
	public void addFilmComment(int requestId, AddCommentRequest addCommentRequest, ServiceCallback<BaseMo> callback) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(requestId);
		// Adding unwraps the AddCommentRequest and parses the reply with AddFilmCommentResponse,
		// yet the caller still receives only a BaseMo.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(addCommentRequest.getAddCommentRequest(), AddFilmCommentResponse.class, true, 216, callback));
	}

	@Override
	public void getFilmComment(int requestId, GetFilmCommentRequest request, ServiceCallback<FilmCommentMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Reading one comment sends the request object directly, with no wrapper to unwrap.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, FilmGetCommentResponse.class, true, 217, callback));
	}

	@Override
	public void updateFilmComment(int requestId, FilmUpdateCommentRequest request, ServiceCallback<BaseMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Editing, removing, saving and removing sub-comments, and liking all parse with
		// BaseCommonResponse, so these callers get a BaseMo and no comment data back.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, BaseCommonResponse.class, true, 218, callback));
	}

	@Override
	public void removeFilmComment(int requestId, FilmRemoveCommentRequest request, ServiceCallback<BaseMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, BaseCommonResponse.class, true, 219, callback));
	}

	@Override
	public void saveSubComment(int requestId, FilmSaveSubCommentRequest request, ServiceCallback<BaseMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		// The sub-comment calls and the like use the codes 2190 to 2193, while the top-level
		// comment calls use 215 to 219.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, BaseCommonResponse.class, true, 2190, callback));
	}

	@Override
	public void getSubComments(int requestId, GetSubCommentsRequest request, ServiceCallback<SubCommentsMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		// Among the sub-comment calls, only this one has its own response type, delivering the
		// sub-comments as a SubCommentsMo.
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, GetSubCommentsResponse.class, true, 2191, callback));
	}

	@Override
	public void removeSubComment(int requestId, FilmRemoveSubCommentRequest request, ServiceCallback<BaseMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, BaseCommonResponse.class, true, 2192, callback));
	}

	@Override
	public void clickLikeFilmComment(int requestId, FilmClickLikeRequest request, ServiceCallback<BaseMo> callback) {
		Shawshank shawshank = prepareShawshank(requestId);
		shawshank.asyncRequest(new ShawshankAsyncRequest<>(request, BaseCommonResponse.class, true, 2193, callback));
	}

    @Override
    public void getCommentableFilms(int requestId, ToCommentFilmsRequest request, ServiceCallback<List<FilmSimpleMo>> callback) {
        // Reuses FilmSimpleListResponse, the same response class the film list calls use, so the
        // result is a List<FilmSimpleMo>.
        request(requestId, new ShawshankAsyncRequest<>(request, FilmSimpleListResponse.class, true, 220, callback));
    }

}
