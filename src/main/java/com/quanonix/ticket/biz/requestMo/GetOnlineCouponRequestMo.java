/*
 * Plain Serializable holder filled once through its constructor; it declares no getters or
 * setters, and none of its five private strings is checked for null.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * What an online coupon is checked against: the film, its version, the ticket price and the goods.
 * It travels with the coupon screen's arguments.
 */
public class GetOnlineCouponRequestMo implements Serializable {

    private String couponCode;

    private String filmId;

    private String filmVersion;

    private String ticketPrice;

    private String goodsParamsJson;

    public GetOnlineCouponRequestMo(String couponCode, String filmId, String filmVersion, String ticketPrice, String goodsParamsJson) {
        this.couponCode = couponCode;
        this.filmId = filmId;
        this.filmVersion = filmVersion;
        this.ticketPrice = ticketPrice;
        this.goodsParamsJson = goodsParamsJson;
    }
}
