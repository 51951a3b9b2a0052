/*
 * Plain holder for a coupon's name, price and code, all kept as Strings.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class CouponParams {
    public String name;
    public String price;
    public String couponCode;
}
