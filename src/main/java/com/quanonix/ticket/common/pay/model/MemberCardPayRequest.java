/*
 * Request data object for the card payment API named in API_NAME, marked as needing login,
 * carrying card credentials plus order and cinema link identifiers.
 */
package com.quanonix.ticket.common.pay.model;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

public class MemberCardPayRequest implements IMcopDataObject {

    public String API_NAME = "ykse.card.payOrderWithCard";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cardNumber;
    public String cardPassword;
    public String orderType;
    public String orderId;
    public String cinemaLinkId;
    public String cardCinemaLinkId;
}
