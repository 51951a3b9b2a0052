/*
 * Request for ykse.card.getPreFabricatedDetail, version 1.0, NEED_LOGIN true, naming a card grade
 * within one cinema.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardPreFabricatedDetailRequest extends BaseRequest {

    public String API_NAME = "ykse.card.getPreFabricatedDetail";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String gradeId;
}
