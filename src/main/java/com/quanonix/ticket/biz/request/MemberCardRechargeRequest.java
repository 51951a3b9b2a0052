/*
 * Request for ykse.card.recharge, version 1.0, NEED_LOGIN true; pay is a string, while amountTimes
 * is a boxed Integer left null unless set.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardRechargeRequest extends BaseRequest {

    public String API_NAME = "ykse.card.recharge";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String cardNumber;

    public String pay;

    public Integer amountTimes;

    public String payToolId;
}
