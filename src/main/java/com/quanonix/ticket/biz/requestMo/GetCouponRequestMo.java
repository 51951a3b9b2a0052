/*
 * Holds a GetCouponRequest describing a coupon to check against a cinema, schedule, seat string,
 * ticket price and goods JSON. Callers can ask whether seats or goods are present. They can also
 * swap in another coupon code, or a code and price, before reading the request through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;

public class GetCouponRequestMo implements Serializable {

    private GetCouponRequest getCouponRequest = new GetCouponRequest();

    public GetCouponRequestMo(String cinemaLinkId, String couponType, String couponCode, String lockOrderId,
            String scheduleId,String scheduleKey, String seatIds, String ticketPrice,String goodsParams) {
        getCouponRequest.cinemaLinkId = cinemaLinkId;
        getCouponRequest.couponCode = couponCode;
        getCouponRequest.couponType = couponType;
        getCouponRequest.lockOrderId = lockOrderId;
        getCouponRequest.scheduleId = scheduleId;
        getCouponRequest.scheduleKey = scheduleKey;
        // Seat ids arrive as one string, not an array, and are stored in the singular seatId
        // field.
        getCouponRequest.seatId = seatIds;
        getCouponRequest.ticketPrice = ticketPrice;
        getCouponRequest.goodsParamsJson = goodsParams;
    }

    /**
     * Both emptiness checks defer to CommonHelper.isEmpty3, so they reflect whatever that helper
     * treats as empty.
     */
    public boolean getSeatIdIsEmpty() {
        if (CommonHelper.getInstance().isEmpty3(getCouponRequest.seatId)) {
            return true;
        }
        return false;
    }

    public boolean getGoodsParamsJsonIsEmpty() {
        if (CommonHelper.getInstance().isEmpty3(getCouponRequest.goodsParamsJson)) {
            return true;
        }
        return false;
    }

    /**
     * This overwrites ticketPrice with the coupon price, replacing the value the constructor
     * stored from its ticketPrice argument.
     */
    public void setCouponCodeAndPrice(String couponCode, String couponPrice) {
        setCouponCode(couponCode);
        getCouponRequest.ticketPrice = couponPrice;
    }

    public void setCouponCode(String couponCode) {
        getCouponRequest.couponCode = couponCode;
    }

    public GetCouponRequest getRequest() {
        return getCouponRequest;
    }

}
