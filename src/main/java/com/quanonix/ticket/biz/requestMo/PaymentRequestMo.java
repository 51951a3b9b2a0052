/*
 * Serializable shape of one payment entry in a seat's payment list. It holds public string fields
 * plus three string constants for payment kinds.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class PaymentRequestMo implements Serializable {

    public static final String CARD = "CARD";

    public static final String COUPON_VOUCHER = "COUPON_VOUCHER";

    /**
     * The value of ONLINE_COUPON is "COUPON", not the constant's own name.
     */
    public static final String ONLINE_COUPON = "COUPON";

    public String payMethod;

    public String payToolId;

    public String payCardNumber;

    public String couponCodeParams;

    public String onlineCouponCodeParams;

    public String cardPwd;

    public String gradeType;

    public String isCredit;

    public String returnPayUrl;
}
