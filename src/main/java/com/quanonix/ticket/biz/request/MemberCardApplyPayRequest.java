/*
 * Request for ykse.card.applyPay, version 1.0, NEED_LOGIN true, carrying the grade, card and
 * holder details, amounts as strings and a pay tool.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardApplyPayRequest extends BaseRequest {

    public String API_NAME = "ykse.card.applyPay";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String gradeId;

    public String cardNumber;

    public String cardPassword;

    public String balance;

    public String cardCost;

    public String membershipFee;

    /**
     * A boxed Integer, unlike the string amounts, so it stays null rather than 0 when never set.
     */
    public Integer consumeTimes;

    public String usePolicyId;

    public String idCard;

    public String cardMobile;

    public String cardUserName;

    public String payToolId;
}
