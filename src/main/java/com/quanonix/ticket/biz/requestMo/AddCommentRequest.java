/*
 * Wraps one AddFilmCommentRequest, created with the wrapper and filled in its constructor, so
 * callers get a ready request.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.AddFilmCommentRequest;

/**
 * Holds a new film comment: the film, the score picked on the stars and the text.
 */
public class AddCommentRequest {

    private AddFilmCommentRequest addCommentRequest = new AddFilmCommentRequest();

    public AddCommentRequest(String filmId, int score, String content) {
        addCommentRequest.filmId = filmId;
        addCommentRequest.score = score;
        addCommentRequest.content = content;
    }

    /**
     * Returns the same held instance each time, not a copy, so changes made through it persist.
     */
    public AddFilmCommentRequest getAddCommentRequest() {
        return addCommentRequest;
    }
}
