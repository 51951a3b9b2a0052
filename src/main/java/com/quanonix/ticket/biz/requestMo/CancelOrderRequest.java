/*
 * Wraps one OrderCancelRequest, filled with orderId and orderType at construction.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderCancelRequest;

/**
 * Holds the cancellation of an unpaid order.
 */
public class CancelOrderRequest {

    private OrderCancelRequest request = new OrderCancelRequest();

    public CancelOrderRequest(String orderId, String orderType) {
        request.orderId = orderId;
        request.orderType = orderType;
    }

    /**
     * Returns that same held instance on every call.
     */
    public OrderCancelRequest getRequest() {
        return request;
    }
}
