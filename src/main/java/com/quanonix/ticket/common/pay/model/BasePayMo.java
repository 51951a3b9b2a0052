/*
 * Payment result model for an order call. init() sets the WEIXIN check flag from payMethod.
 * orderSuccessNotPayYet starts true until a caller clears it for an order that needs no payment.
 */
package com.quanonix.ticket.common.pay.model;

import java.io.Serializable;

public class BasePayMo implements Serializable {

    /**
     * 是否单 成功，尚未支付 这种情况
     */
    public boolean orderSuccessNotPayYet = true;

    /**
     * 现在是否 WEIXIN
     */
    public boolean isWEIXINNeedToBackCheck = false;

    public String orderId;
    public String payMethod;
    public String type;
    public String result;
    public String cardNumber;
    public String cardCinemaLinkId;

    /**
     * Call this only after payMethod is set. Any value other than exactly "WEIXIN", including
     * null, leaves the flag false.
     */
    public void init() {
        if ("WEIXIN".equals(payMethod)) {
            isWEIXINNeedToBackCheck = true;
        } else {
            isWEIXINNeedToBackCheck = false;
        }

    }

    @Override
    public String toString() {
        return "BasePayMo{" + "orderSuccessNotPayYet=" + orderSuccessNotPayYet + ", isWEIXINNeedToBackCheck="
               + isWEIXINNeedToBackCheck + ", orderId='" + orderId + '\'' + ", payMethod='" + payMethod + '\'' + ", type='"
               + type + '\'' + ", result='" + result + '\'' + ", cardNumber='" + cardNumber + '\'' + ", cardCinemaLinkId="
               + "'" + cardCinemaLinkId + '\'' + '}';
    }
}
