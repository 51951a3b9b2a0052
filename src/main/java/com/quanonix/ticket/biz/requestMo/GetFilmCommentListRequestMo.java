/*
 * Prepares a film comment list request for one film and page number, marked with the current login
 * state from AccountManager.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetFilmCommnetListRequest;
import com.quanonix.ticket.common.login.AccountManager;

public class GetFilmCommentListRequestMo {

    private GetFilmCommnetListRequest getFilmCommentListRequest = new GetFilmCommnetListRequest();

    public GetFilmCommentListRequestMo(String filmId, int page) {
        getFilmCommentListRequest.filmId = filmId;
        getFilmCommentListRequest.page = page;
        // Login state is read once, at construction, so a request built before the user logs in
        // keeps false.
        getFilmCommentListRequest.NEED_LOGIN = AccountManager.getInstance().isLoggedIn();
    }

    public GetFilmCommnetListRequest getGetFilmCommentListRequest() {
        return getFilmCommentListRequest;
    }
}
