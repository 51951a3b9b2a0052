/*
 * Status of a gift order with a message, the gift's name and price, and its coupon.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderStatusMo extends BaseMo implements Serializable {

    public String orderStatus;

    public String msg;

    public String giftName;

    public String price;

    public GiftCouponInfoMo couponInfo;
}
