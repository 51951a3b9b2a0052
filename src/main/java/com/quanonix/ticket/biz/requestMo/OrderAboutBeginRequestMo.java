/*
 * Holds an OrderAboutBeginRequest with no fields set here; the package-private field and the
 * getter expose the same instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderAboutBeginRequest;

public class OrderAboutBeginRequestMo {
    
    OrderAboutBeginRequest orderAboutBeginRequest = new OrderAboutBeginRequest();
    
    public OrderAboutBeginRequest getOrderAboutBeginRequest() {
        return orderAboutBeginRequest;
    }

}
