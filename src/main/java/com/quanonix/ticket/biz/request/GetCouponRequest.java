/*
 * Request for ykse.coupon.getCoupon, version 1.0, NEED_LOGIN true; its public string fields carry
 * one coupon code and type beside the lockOrderId, schedule id and key, seat, ticketPrice and
 * goodsParamsJson.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetCouponRequest extends BaseRequest {

    public String API_NAME = "ykse.coupon.getCoupon";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String couponCode;

    public String couponType;

    public String lockOrderId;

    public String scheduleId;

    public String scheduleKey;

    public String seatId;

    public String ticketPrice;

    public String goodsParamsJson;
}
