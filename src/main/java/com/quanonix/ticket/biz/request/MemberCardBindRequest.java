/*
 * Request to bind a member card at a cinema, with card credentials and holder details; login is
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class MemberCardBindRequest extends BaseRequest {

    public String API_NAME = "ykse.card.bindCard";

    public boolean NEED_LOGIN = true;

    public String VERSION = "1.0";

    public String cinemaLinkId;

    public String cardNumber;

    public String cardPassword;

    public String cardUserName;

    public String cardMobile;

    public String idCard;

}
