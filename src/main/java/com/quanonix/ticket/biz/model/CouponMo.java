/*
 * Serializable coupon record: codes, names and status are strings, the remaining value is kept
 * both as text and as a long, and the usage rules sit in voucherApplyPolicy.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CouponMo implements Serializable {

    /**
     * Candidate values for type; nothing in this class checks that type holds one of them.
     */
    public static final String COUPON_TYPE_TICKET = "VOUCHER_POLICY_FOR_TICKET";

    public static final String COUPON_TYPE_GOOD = "VOUCHER_POLICY_FOR_GOODS";

    public static final String COUPON_TYPE_TICKET_GOOD = "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";

    public String couponCode;

    public String seqId;

    public String name;

    public String remainPrice;

    /**
     * Numeric twin of remainPrice; the class does not keep the two in step, so whoever fills one
     * must fill the other.
     */
    public long remainPriceLong;

    public String warning;

    public String status;

    public String expireTime;

    public String bindCardNumber;

    public CouponApplyPolicy voucherApplyPolicy;

    public String cardPwd;

    public String type;

    public String usePolicyDesc;
}
