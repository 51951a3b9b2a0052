/*
 * One gift order: ids, type and status, the gift's name, price, images and texts, and the coupon
 * it yielded.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderMo extends BaseMo implements Serializable {

    public String orderId;

    public String orderType;

    public String orderStatus;

    public String giftName;

    public String price;

    public String createTime;

    public String littleImgUrl;

    public String largerImgUrl;

    public String description;

    public String notice;

    /**
     * couponInfo is a GiftCouponInfoMo, the same type GiftOrderStatusMo uses.
     */
    public GiftCouponInfoMo couponInfo;
}
