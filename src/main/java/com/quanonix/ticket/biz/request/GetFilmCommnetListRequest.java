/*
 * Request for ykse.comment.getFilmComments, version 1.0, NEED_LOGIN false; page is a primitive
 * int, so it is 0 unless set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetFilmCommnetListRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.getFilmComments";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String filmId;

    public int page;
}
