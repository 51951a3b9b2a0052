/*
 * Request for ykse.card.getMemberCardInfo, version 1.0, NEED_LOGIN false, naming a card grade
 * within one cinema.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetMemberCardInfoRequest extends BaseRequest {

    public String API_NAME = "ykse.card.getMemberCardInfo";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = false;

    public String cinemaLinkId;

    public String gradeId;
}
