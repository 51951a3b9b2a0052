/*
 * Parameterless request for ykse.order.getOrderAboutBegin, version 1.0, with NEED_LOGIN true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class OrderAboutBeginRequest extends BaseRequest {

    public String API_NAME = "ykse.order.getOrderAboutBegin";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;
}
