package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Request for available online coupons at one cinema, given the chosen tickets and goods as
 * strings.
 */
public class GetAvailableCouponsRequest extends BaseRequest {

    public String API_NAME = "ykse.coupon.getAvailableOnlineCoupons";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String tickets;

    public String goodsList;
}
