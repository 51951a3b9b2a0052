/*
 * The coupon a gift order produces: code, type, name, state, discount and limit values, expiry,
 * use policy text, use type and a warning.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftCouponInfoMo extends BaseMo implements Serializable {

    public String couponCode;

    public String couponType;

    public String name;

    public String state;

    public String discountValue;

    public String limitValue;

    public String expireTime;

    public String usePolicyDesc;

    public String useType;

    public String warning;
}
