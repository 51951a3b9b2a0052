/*
 * Declares the comment calls as abstract methods. The reads cover the comment list, a single
 * comment, sub comments and commentable films. The writes cover add, update, remove and like, and
 * they report only a BaseMo through the ServiceCallback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Film comments, their sub comments (replies, also used for article comments and feedback) and
 * likes.
 */
public abstract class CommentService extends ShawshankService {

    /**
     * Only this list call and addFilmComment declare the unchecked IllegalArgumentException, which
     * callers are not forced to catch; the other methods declare nothing.
     */
    public abstract void getFilmComments(int requestId, GetFilmCommentListRequestMo getFilmCommentListRequest, ServiceCallback<FilmCommentListMo> callback) throws IllegalArgumentException;

    /**
     * Takes an AddCommentRequest from the requestMo package, while update and remove take types
     * from the request package.
     */
    public abstract void addFilmComment(int requestId, AddCommentRequest addCommentRequest, ServiceCallback<BaseMo> callback) throws IllegalArgumentException;

    /**
     * Fetches one comment as a FilmCommentMo, unlike getFilmComments, which yields a
     * FilmCommentListMo.
     */
    public abstract void getFilmComment(int requestId, GetFilmCommentRequest request, ServiceCallback<FilmCommentMo> callback);

    public abstract void updateFilmComment(int requestId, FilmUpdateCommentRequest request, ServiceCallback<BaseMo> callback);

    public abstract void removeFilmComment(int requestId, FilmRemoveCommentRequest request, ServiceCallback<BaseMo> callback);

    /**
     * saveSubComment, getSubComments and removeSubComment form the sub comment set; only the read
     * returns a model, and the other two return a BaseMo.
     */
    public abstract void saveSubComment(int requestId, FilmSaveSubCommentRequest request, ServiceCallback<BaseMo> callback);

    public abstract void getSubComments(int requestId, GetSubCommentsRequest request, ServiceCallback<SubCommentsMo> callback);

    public abstract void removeSubComment(int requestId, FilmRemoveSubCommentRequest request, ServiceCallback<BaseMo> callback);

    public abstract void clickLikeFilmComment(int requestId, FilmClickLikeRequest request, ServiceCallback<BaseMo> callback);

    /**
     * Yields FilmSimpleMo items, the same element type as the hot and soon film lists in
     * FilmService.
     */
    public abstract void getCommentableFilms(int requestId, ToCommentFilmsRequest request, ServiceCallback<List<FilmSimpleMo>> callback);
}
