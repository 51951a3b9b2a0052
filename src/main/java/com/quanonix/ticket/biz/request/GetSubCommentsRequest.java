/*
 * Request for ykse.comment.getSubComments, version 1.0, NEED_LOGIN false; currentPage and pageSize
 * are primitive ints that are 0 unless set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSubCommentsRequest extends BaseRequest {

    public String API_NAME = "ykse.comment.getSubComments";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String targetId;

    public String targetType;

    public int currentPage;

    public int pageSize;
}
