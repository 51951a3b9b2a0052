/*
 * Exchanges a gift: gift id with its revision, a cinema link id and a mobile number; login
 * required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ExchangeGiftRequest extends BaseRequest {

    public String API_NAME = "ykse.gift.exchange";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String giftId;

    public String giftRev;

    public String cinemaLinkId;

    public String mobile;
}
