/*
 * Online coupon record with type and use type held as string codes, value limits, validity times
 * and a remaining value in text and long form.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * 优惠券模型
 *
 */
public class OnlineCouponMo implements Serializable {

    /**
     * couponType and useType use the same strings "1" and "2" with different meanings, so compare
     * each field only against its own constants.
     */
    public static final String COUPON_TYPE_VOUCHER = "1";

    public static final String COUPON_TYPE_EXCHANGE_VOUCHER = "2";

    public static final String COUPON_USE_TYPE_TICKET = "1";

    public static final String COUPON_USE_TYPE_GOOD = "2";

    public String couponType;

    public String couponCode;

    public String name;

    public String discountValue;

    public String limitValue;

    public String state;

    public String useType;

    public String usePolicyDesc;

    public String cinemaName;

    public String startTime;

    public String expireTime;

    public String remainPrice;

    /**
     * Long copy of remainPrice; the two fields are not synchronised by this class.
     */
    public long remainPriceLong;

    public String warning;
}
