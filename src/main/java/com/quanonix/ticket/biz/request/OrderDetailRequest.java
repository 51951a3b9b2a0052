/*
 * Request for ykse.order.getOrderDetail, version 1.0, NEED_LOGIN true, naming an order by orderId
 * and orderType.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderDetailRequest extends BaseRequest {

    public String API_NAME = "ykse.order.getOrderDetail";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String orderId;

    public String orderType;
}
