/*
 * Asks for the buy-level limit at one cinema, given by cinemaLinkId; login required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetBuyLevelLimitRequest extends BaseRequest {

    public String API_NAME = "ykse.seat.getBuyLevelLimit";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
}
