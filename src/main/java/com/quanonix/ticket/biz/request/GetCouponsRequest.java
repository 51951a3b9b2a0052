/*
 * Request for ykse.coupon.getCoupons, version 1.0, NEED_LOGIN true; every field is a string, and
 * any left unset stays null, as GetCouponsRequestMo does in each of its two forms.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCouponsRequest extends BaseRequest {

    public String API_NAME = "ykse.coupon.getCoupons";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String cardNumber;

    public String lockOrderId;

    public String scheduleId;

    public String scheduleKey;

    public String ticketPrice;

    public String seatIds;

    public String goodsParamsJson;
}
