/*
 * Saves a reply to a target given by id and type, with the text, a comment type and a contacts
 * string; login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class FilmSaveSubCommentRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.saveSubComment";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String targetId;

    public String targetType;

    public String content;

    public String commentType;

    public String contacts;
}
