/*
 * Four string fields that ProductOrderBuilder stores in and reads from extras under their own
 * names.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class ProductOrderData {

    public String productName;

    public String validDate;

    public String paymentAmount;

    public String orderId;
}
