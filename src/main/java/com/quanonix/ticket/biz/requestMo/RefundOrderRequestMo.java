/*
 * Builds a RefundOrderRequest naming the cinema, order type and order id to refund, set once in
 * the constructor and returned by the getter.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RefundOrderRequest;

public class RefundOrderRequestMo {

    private RefundOrderRequest refundOrderRequest = new RefundOrderRequest();

    public RefundOrderRequestMo(String cinemaLinkId, String orderType, String orderId) {
        refundOrderRequest.cinemaLinkId = cinemaLinkId;
        refundOrderRequest.orderType = orderType;
        refundOrderRequest.orderId = orderId;
    }

    public RefundOrderRequest getRefundOrderRequest() {
        return refundOrderRequest;
    }

}
