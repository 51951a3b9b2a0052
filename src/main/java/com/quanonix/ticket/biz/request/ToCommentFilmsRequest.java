/*
 * Parameterless request for ykse.comment.getToCommentFilms, version 1.0, with NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ToCommentFilmsRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.getToCommentFilms";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;
}
