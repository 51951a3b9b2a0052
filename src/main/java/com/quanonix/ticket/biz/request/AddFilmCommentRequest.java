/*
 * Request for the addFilmComment call, marked as needing login, carrying the film id, an int score
 * and the text.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class AddFilmCommentRequest extends BaseRequest {

    /**
     * API_NAME, VERSION and NEED_LOGIN are plain instance fields, not static constants, so each
     * object holds its own copy and can overwrite it.
     */
    public String API_NAME = "ykse.comment.addFilmComment";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String filmId;

    public int score;

    public String content;
}
