/*
 * Holds an order's id and type as strings plus a boolean flag, each field tagged with its own
 * ExtraKey string.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class OrderExtrasHolder {
    @ExtraKey(value = "orderId")
    public String orderId;

    @ExtraKey(value = "orderType")
    public String orderType;

    @ExtraKey(value = "should_back_to_main")
    public boolean shouldBackToMain;
}
