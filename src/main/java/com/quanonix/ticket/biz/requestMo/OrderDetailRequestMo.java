/*
 * Builds an OrderDetailRequest through setters for order id and order type rather than a
 * constructor. Any field never set keeps whatever default OrderDetailRequest gives it.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderDetailRequest;

public class OrderDetailRequestMo {

    private OrderDetailRequest orderDetailRequest = new OrderDetailRequest();

    public void setOrderId(String orderId) {
        orderDetailRequest.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        orderDetailRequest.orderType = orderType;
    }

    public OrderDetailRequest getOrderDetailRequest() {
        return orderDetailRequest;
    }
}
