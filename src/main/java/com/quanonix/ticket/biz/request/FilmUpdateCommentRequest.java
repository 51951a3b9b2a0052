/*
 * Replaces the text of an existing film comment, found by commentId; login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmUpdateCommentRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.updateFilmComment";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String commentId;

    public String content;
}
