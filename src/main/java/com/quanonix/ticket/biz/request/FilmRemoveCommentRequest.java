/*
 * Removes one film comment by its id; the request is marked as needing login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmRemoveCommentRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.removeFilmComment";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String commentId;
}
