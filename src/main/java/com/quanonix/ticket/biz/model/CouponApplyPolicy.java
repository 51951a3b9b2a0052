/*
 * Pairs a voucher's use type with a goods discount rule, every value carried as a String.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * How a voucher applies: useType is one of the CouponMo.COUPON_TYPE_* values.
 */
public class CouponApplyPolicy extends BaseMo implements Serializable {

    public String useType;

    /**
     * Nothing in this class ties goodsPolicy to useType; either may be left null.
     */
    public GoodsPolicy goodsPolicy;

    /**
     * The discount rule for goods: policyKey names the kind of discount as a number, policyValue
     * its amount.
     */
    public static class GoodsPolicy implements Serializable {

        /**
         * GoodsPolicy is a static nested class and, unlike its owner, does not extend BaseMo;
         * readers must parse both Strings.
         */
        public String policyKey;

        public String policyValue;
    }
}
